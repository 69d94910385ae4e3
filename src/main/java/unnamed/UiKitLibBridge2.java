package unnamed;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;
import androidx.compose.ui.unit.ConstraintsKt;

/** Kotlin-internal (published) library functions the Kotlin copies call, through Java. */
public final class UiKitLibBridge2 {
    private UiKitLibBridge2() {
    }

    /** ui-graphics' path float parser: index to resume at in the high 32 bits, the float's bits low (NaN: none). */
    public static long parseNumber(int start, int end, String s) {
        return FastFloatParserKt.nextFloat(s, start, end);
    }

    /** Constraints packed as their Long (the value class's value is Kotlin-internal). */
    public static long packConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
