/*
 * Lookup table used by switch statements on VelocityTracker1D.Strategy. It maps each constant's
 * ordinal to a fixed case number, so the switch still works if the enum's order changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public abstract class StyleModeMap {
    public static final int[] $SwitchMap$unnamed$VelocityEstimator$Strategy;

    // Maps strategy ordinals to switch case numbers
    static {
        // Any constant not listed keeps the value 0, which matches no case.
        int[] ordinals = new int[VelocityTracker1D.Strategy.values().length];
        try {
            ordinals[VelocityTracker1D.Strategy.Impulse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[VelocityTracker1D.Strategy.Lsq2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VelocityEstimator$Strategy = ordinals;
    }
}
