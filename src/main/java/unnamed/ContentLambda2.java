/*
 * Compose-style content lambda that renders the stored text as a Material Text with default
 * arguments, or skips its group when composer2.shouldExecute says no work is needed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

    public final String text;

    public ContentLambda2(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final int flags = ((Number) p1).intValue();
        // changed is false only when the low two bits of flags equal 2: flags 2 gives false, flags
        // 3 gives true; bit 0 is passed on separately.
        final boolean changed = (flags & 0x3) != 0x2;
        final Composer composer2 = (Composer) p0;
        if (composer2.shouldExecute(changed, flags & 0x1)) {
            UiKitBridge.label(this.text, composer2, 0);
        }
        else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }

}
