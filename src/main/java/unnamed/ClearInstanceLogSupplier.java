/*
 * Builds one of two log messages from a tag and a flag only when invoked, with kind choosing which
 * message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClearInstanceLogSupplier implements Function0
{
    public final String tag;
    public final boolean flag;
    public final int kind;

    public ClearInstanceLogSupplier(final String tag, final boolean flag) {
        // Parameter order picks the message: (tag, flag) gives kind 0 and (flag, tag) gives kind
        // 1.
        this.kind = 0;
        this.tag = tag;
        this.flag = flag;
    }

    public ClearInstanceLogSupplier(final boolean flag, final String tag) {
        this.kind = 1;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final String tag = this.tag;
        final boolean flag = this.flag;
        switch (kind) {
            case 0: {
                final AnalyticsTracker4 tracker = AnalyticsTracker4.INSTANCE;
                return "Core_Notifier clearInstance(): for " + tag + " and shouldRemoveGlobalInstance: " + flag;
            }
            // Any kind other than 0 produces the permission-state message, with the flag printed
            // before the tag.
            default: {
                return "PushBase_9.7.0_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: " + flag + ", source: " + tag;
            }
        }
    }
}
