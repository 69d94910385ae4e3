/*
 * A singleton event value: any PlayerSeekStart compares equal, hashes to a fixed constant and
 * prints its class name, and the private constructor keeps INSTANCE as the only object.
 */
package unnamed;

/** Player event marking the start of a seek. */
public final class PlayerSeekStart implements PlayerEvent {
    public static final PlayerSeekStart INSTANCE = new PlayerSeekStart();

    private PlayerSeekStart() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlayerSeekStart);
    }

    @Override
    public int hashCode() {
        return 814167350;
    }

    @Override
    public String toString() {
        return "PlayerSeekStart";
    }
}
