/*
 * Immutable data holder that pairs a TrackingEvent with the sync flag and attribute data kept by
 * BaseActionData. toString prints all three fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActionDataPayload extends BaseActionData {

    @NotNull
    public final TrackingEvent action;

    public ActionDataPayload(
            @NotNull TrackingEvent action,
            boolean shouldHandleSync,
            @NotNull AttributesHolder data) {
        super(shouldHandleSync, data);
        this.action = action;
    }

    @Override
    public final String toString() {
        return "ActionData(action=" + this.action + ", shouldHandleSync=" + this.shouldHandleSync + ", data=" + this.data + ')';
    }
}
