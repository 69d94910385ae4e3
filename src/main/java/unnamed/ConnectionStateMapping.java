/*
 * Lookup table from ConnectionManager.State ordinals to switch case numbers: Idle maps to 1 and
 * every other state to 0.
 */
package unnamed;

public abstract class ConnectionStateMapping {
    public static final int[] $SwitchMap$unnamed$ConnectionManager$State;

    static {
        int[] map = new int[ConnectionManager.State.values().length];
        try {
            // A NoSuchFieldError for a missing constant is ignored, which leaves that slot at 0.
            map[ConnectionManager.State.Idle.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ConnectionManager$State = map;
    }
}
