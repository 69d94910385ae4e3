/*
 * Maps each AppState ordinal to a switch case, 1 for foreground and 2 for background; a constant
 * missing at runtime leaves its slot at 0.
 */
package unnamed;

public abstract class LifecycleStateSwitchMap
{
    public static final int[] $SwitchMap$unnamed$AppState;

    static {
        final int[] map = new int[AppState.values().length];
        try {
            map[AppState.APP_FOREGROUND.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            map[AppState.APP_BACKGROUND.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$AppState = map;
    }
}
