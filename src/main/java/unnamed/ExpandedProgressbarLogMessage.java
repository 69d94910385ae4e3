/*
 * Supplies a debug log message, built on demand, that reports the hasButton and
 * hasExactAlarmPermission flags captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExpandedProgressbarLogMessage implements Function0 {
    public final boolean hasButton;
    public final boolean hasExactAlarmPermission;

    public ExpandedProgressbarLogMessage(NotificationViewUpdater notificationViewUpdater, boolean hasButton,
            boolean hasExactAlarmPermission) {
        this.hasButton = hasButton;
        this.hasExactAlarmPermission = hasExactAlarmPermission;
    }

    @Override
    public final Object invoke() {
        boolean button = this.hasButton;
        boolean exactAlarm = this.hasExactAlarmPermission;
        // Each call builds a new string; for example, true and false give text ending in
        // "hasButton: true, hasExactAlarmPermission: false".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RichPush_6.6.0_TimerTemplateBuilder getDecoratedStyleExpandedProgressbarLayoutId() : hasButton: ");
        stringBuilder.append(button);
        stringBuilder.append(", hasExactAlarmPermission: ");
        stringBuilder.append(exactAlarm);
        return stringBuilder.toString();
    }
}
