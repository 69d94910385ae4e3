/*
 * Lazily builds a log line showing the template state. Type 0 names handleNotification, and any
 * other type names buildTemplate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final
class TemplateStateLogger implements Function0 {

    public final
    TemplateState state;
    public final
    int type;

    @Override
    public final
    Object invoke() {
        int i = type;

        TemplateState templateState = state;
        // The type is not range-checked, so every non-zero value takes the buildTemplate text.
        switch (i) {
            case 0:
                return "PushBase_9.7.0_NotificationHandler handleNotification() : Template State: " + templateState;
            default:
                return "PushBase_9.7.0_NotificationHandler buildTemplate() : Template State: " + templateState;
        }
    }



    public
    TemplateStateLogger(PermissionStateListener notificationHandler, TemplateState state, int i) {
        this.type = i;

        this.state = state;

    }
}
