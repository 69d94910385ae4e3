/*
 * Holds shared spacing and corner shapes as static constants on a singleton with a private
 * constructor. Every field is final and has no initializer of its own, so the static block below
 * must assign each one exactly once.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public final class DimensionTokens {

    public static final RoundedCornerShape noSpacing;
    public static final RoundedCornerShape space12;
    public static final RoundedCornerShape space16;
    public static final RoundedCornerShape space24;
    public static final RoundedCornerShape space4;
    public static final RoundedCornerShape space40;
    public static final RoundedCornerShape space50;
    public static final RoundedCornerShape space8;
    public static final RoundedCornerShape space100;
    public static final RoundedCornerShape cornerRadius8;
    public static final DimensionTokens INSTANCE = new DimensionTokens();

    private DimensionTokens() {
    }

    static {
        Dp.Companion companion = Dp.Companion;
        // Each spacing constant comes from Measurers.uniform with its number, so space8 takes 8.0f
        // and space100 takes 100.0f.
        space8 = Measurers.uniform(8.0f);
        space4 = Measurers.uniform(4.0f);
        space12 = Measurers.uniform(12.0f);
        space24 = Measurers.uniform(24.0f);
        space40 = Measurers.uniform(40.0f);
        space50 = Measurers.uniform(50.0f);
        space100 = Measurers.uniform(100.0f);
        space16 = Measurers.uniform(16.0f);
        // The first two values are 8 and the last two are 0; the trailing 12 is passed as is.
        cornerRadius8 = Measurers.corners(8.0f, 8.0f, 0.0f, 0.0f, 12);
        Measurers.corners(16.0f, 16.0f, 0.0f, 0.0f, 12);
        Measurers.corners(20.0f, 20.0f, 0.0f, 0.0f, 12);
        // noSpacing reuses the shared Measurers.NONE instead of building a zero-valued measurer.
        noSpacing = Measurers.NONE;
    }
}
