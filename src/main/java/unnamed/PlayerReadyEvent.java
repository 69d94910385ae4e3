/*
 * Stateless singleton PlayerEvent: every PlayerReadyEvent instance compares equal, hashes to one
 * fixed constant and prints as "PlayerReady".
 */
package unnamed;

public final class PlayerReadyEvent implements PlayerEvent {
    public static final PlayerReadyEvent INSTANCE = new PlayerReadyEvent();

    private PlayerReadyEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerReadyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1848650737;
    }

    @Override
    public final String toString() {
        return "PlayerReady";
    }
}
