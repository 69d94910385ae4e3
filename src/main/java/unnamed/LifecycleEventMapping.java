/*
 * Maps each Lifecycle.State ordinal to a case number so switches can branch on fixed values:
 * RESUMED gives 1, STARTED 2, CREATED 3 and INITIALIZED 4. States not listed, such as DESTROYED,
 * stay 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table for switches over Lifecycle.State
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State = new int[Lifecycle.State.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at run time only leaves its slot
        // at 0 and class initialization still succeeds.
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.INITIALIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
