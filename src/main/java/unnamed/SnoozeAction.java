/*
 * Push action that records how many hours apply after a click, taking the base action's fields
 * through the super constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SnoozeAction extends PushAction {
    public final int hoursAfterClick;

    public SnoozeAction(@NotNull PushAction clickAction, int onClickApplyNoOfHour) {
        super(clickAction);
        // A null clickAction throws NullPointerException here, after the super constructor has
        // already received it.
        clickAction.getClass();
        this.hoursAfterClick = onClickApplyNoOfHour;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SnoozeAction(actionType=").append(this.actionType).append(", payload=").append(this.payload)
                .append(", hoursAfterClick=").append(this.hoursAfterClick).append(')').toString();
    }
}
