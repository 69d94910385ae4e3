/*
 * Lookup tables from enum ordinals to switch case numbers, one for LoadingState and one for
 * DisplayStyle.
 */
package unnamed;

public abstract class VariantSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadState;
    public static final int[] $SwitchMap$unnamed$DisplayStyle;

    static {
        // The arrays are sized from the enums at run time, and unlisted constants keep 0, which
        // matches no listed case; for example, any state other than LOADING and ERROR.
        int[] loadStates = new int[LoadingState.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing from the loaded enum leaves
            // its slot at 0 instead of failing initialization.
            loadStates[LoadingState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadingState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadState = loadStates;
        int[] displayStyles = new int[DisplayStyle.values().length];
        try {
            displayStyles[DisplayStyle.TOAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayStyles[DisplayStyle.EMBEDDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayStyle = displayStyles;
    }
}
