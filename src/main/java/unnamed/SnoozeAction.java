package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SnoozeAction extends v4 {
    public final int hoursAfterClick;

    /**
     * clickAction must be non-null; getClass throws NullPointerException on null before any field
     * is set.
     */
    public SnoozeAction(@NotNull v4 clickAction, int onClickApplyNoOfHour) {
        super(clickAction);
        clickAction.getClass();
        this.hoursAfterClick = onClickApplyNoOfHour;
    }

    @Override
    public final String toString() {
        return HashUtils.concatInt(new StringBuilder("SnoozeAction(actionType=").append(this.actionType).append(", payload=").append(this.payload)
                .append(", hoursAfterClick="), this.hoursAfterClick, ')');
    }
}
