/*
 * Single stateless ShareEventInterface value. The private constructor leaves INSTANCE as the only
 * object, equals accepts any TogglePlayPauseAction, and the fixed hash matches that equality.
 * toString gives the label TogglePlayPause.
 */
package unnamed;

public final class TogglePlayPauseAction implements ShareEventInterface {
    public static final TogglePlayPauseAction INSTANCE = new TogglePlayPauseAction();
    private TogglePlayPauseAction() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TogglePlayPauseAction)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -378519452;
    }

    @Override
    public final String toString() {
        return "TogglePlayPause";
    }
}
