/*
 * Lazily builds one of two log messages that include an intent's extras. The constructor that was
 * used decides which message is produced.
 */
package unnamed;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class IntentLogSupplier
implements Function0 {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the one-argument one; the handler
     * argument is not kept.
     */
    public final int variant;
    public final Intent intent;

    public IntentLogSupplier(Intent intent) {
        this.variant = 1;
        this.intent = intent;
    }

    public IntentLogSupplier(PushActionHandler handler, Intent intent) {
        this.variant = 0;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Intent intent = this.intent;
        switch (variant) {
            case 0:
                // The string, including the extras, is built only when invoke runs, so nothing is
                // formatted unless the supplier is called.
                return "PushBase_9.7.0_ActionHandler snoozeAction() : snooze payload: " + intent.getExtras();
            default:
                return "PushBase_9.7.0_Utils cancelAlarm(): " + intent.getExtras();
        }
    }
}
