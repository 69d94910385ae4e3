/*
 * Push action carrying a tracking type, an optional value and a name, with a toString that prints
 * all three along with the inherited action type and payload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TrackAction extends PushAction {
    public final String trackType;
    public final String value;
    public final String name;

    public TrackAction(@NotNull PushAction clickAction, @NotNull String trackType2, @Nullable String value2, @NotNull String name2) {
        super(clickAction);
        clickAction.getClass();
        // trackType and name must be non-null or NullPointerException is thrown; value may be
        // null, and then prints as null in toString.
        trackType2.getClass();
        name2.getClass();
        this.trackType = trackType2;
        this.value = value2;
        this.name = name2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TrackAction(actionType=");
        sb.append(this.actionType);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", trackType='");
        sb.append(this.trackType);
        sb.append("', value=");
        sb.append(this.value);
        sb.append(", name='");
        return sb.append(this.name).append("')").toString();
    }
}
