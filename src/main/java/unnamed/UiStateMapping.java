/*
 * Builds two ordinal lookup tables for switches. LoadingState LOADING, ERROR and INTERNET_ERROR
 * map to 1, 2 and 3, and Lifecycle.Event ON_RESUME, ON_STOP and ON_PAUSE also map to 1, 2 and 3.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables for switches over LoadingState and Lifecycle.Event
public abstract class UiStateMapping {
    public static final int[] $SwitchMap$unnamed$LoadingState;
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Constants not listed keep 0, which a switch treats as its default case. Each assignment
        // sits in its own try, so a constant missing at run time only leaves its slot at 0.
        int[] states = new int[LoadingState.values().length];
        try {
            states[LoadingState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[LoadingState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[LoadingState.INTERNET_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadingState = states;
        int[] events = new int[Lifecycle.Event.values().length];
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            events[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = events;
    }
}
