/*
 * Runs one of two push callbacks for a permission-state owner, chosen by kind, using the given
 * context and extras. Kind 0 forwards context and extras to the handler that PermissionRegistry
 * keeps for the owner's SDK instance. Any other kind only logs a message built from the owner's
 * push listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;
import unnamed.moengage.PermissionStateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushCallbackAction implements Function0
{
    public final PermissionStateListener owner;
    public final Context context;
    public final Bundle extras;
    public final int kind;

    public PushCallbackAction(final PermissionStateListener owner, final Context context, final Bundle extras, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Bundle extras = this.extras;
        final Context context = this.context;
        final PermissionStateListener owner = this.owner;
        switch (kind) {
            case 0: {
                final PermissionRegistry registry = PermissionRegistry.INSTANCE;
                final SdkInstance2 sdkInstance = owner.sdkInstance;
                registry.getClass();
                PermissionRegistry.forInstance(sdkInstance).handler.handle(context, extras);
                return Unit.INSTANCE;
            }
            default: {
                final PushMessageListener listener = owner.pushMessageListener;
                // These getClass calls make a null listener, context or extras fail with
                // NullPointerException before anything is logged.
                listener.getClass();
                context.getClass();
                extras.getClass();
                // The first argument comes from listener.b.a(), and the message itself is built by
                // PushListenerLogMessage with selector 6.
                Logger4.log(listener.b.a(), 0, null, null, new PushListenerLogMessage(listener, 6), 7);
                return Unit.INSTANCE;
            }
        }
    }
}
