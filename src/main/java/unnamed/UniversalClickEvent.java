/*
 * Tracked event for a universal link click. It is copied from another event through the
 * superclass, and carries a string attribute map plus the click-tracking payload.
 */
package unnamed;

import com.moengage.campaigns.core.internal.model.ulink.UniversalClickTrackPayload;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class UniversalClickEvent extends TrackedEvent {
    public final Map attributes;
    public final UniversalClickTrackPayload payload;

    public UniversalClickEvent(@NotNull TrackedEvent event, @NotNull Map<String, String> map, @NotNull UniversalClickTrackPayload universalClickTrackPayload) {
        super(event, false, 2, null);
        this.attributes = map;
        this.payload = universalClickTrackPayload;
    }
}
