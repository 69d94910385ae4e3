/*
 * Default unit conversions between sp, dp and pixels, driven by a single density value that the
 * implementer supplies. Converting dp to px multiplies by the density, and converting px to dp
 * divides by it. Sp values pass through toDp and toSp from Density. The size methods work on a
 * long holding two floats, width in the upper 32 bits and height in the lower 32. They convert
 * each half separately and map one marker constant to the matching Unspecified value.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import unnamed.DrawTransformUnits.BundleFactory;
import unnamed.DrawTransformUnits.Density;
import unnamed.DrawTransformUnits.DpSize;
import unnamed.DrawTransformUnits.Preconditions;
import unnamed.DrawTransformUnits.SizeUtils;
import unnamed.DrawTransformUnits.TextUnit;
import unnamed.DrawTransformUnits.TextUnitType;

public interface DrawTransform extends Density {
    float getDensity();

    default float spToPx(long j) {
        long type = TextUnit.getType(j);
        TextUnitType.Companion.getClass();
        // Any unit other than sp is handed to Preconditions.check with this message.
        if (!TextUnitType.compareType(type, TextUnitType.SP)) {
            Preconditions.check("Only Sp can convert to Px");
        }
        // The conversion takes two steps: sp to dp through toDp, then dp to pixels by density.
        return dpToPx(toDp(j));
    }

    default long pxToTextUnit(float f) {
        return toSp(pxToDp(f));
    }

    default float intPxToDp(int i) {
        // Divides by density, so with a density of 2, 30 px gives 15 dp.
        float dp = i / getDensity();
        Dp.Companion companion = Dp.Companion;
        return dp;
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default int roundDpToPx(float f) {
        float dpToPx = dpToPx(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE. Finite values round half
        // up, so 10 dp at a density of 2.75 is 27.5 and rounds to 28.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default long sizeDpToPx(long j) {
        // The marker constant skips conversion and returns SizeUtils.Unspecified.
        if (j != 9205357640488583168L) {
            // Width and height are scaled independently, and the low-32-bit mask on the height
            // stops its sign from spilling into the width bits.
            float width = dpToPx(DpSize.getWidth(j));
            float height = dpToPx(DpSize.getHeight(j));
            // Pack both floats into one long: width in the high bits, height in the low bits
            long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
            SizeUtils.Companion companion = SizeUtils.Companion;
            return packed;
        }
        SizeUtils.Companion.getClass();
        return SizeUtils.Unspecified;
    }

    default float pxToDp(float f) {
        float density = f / getDensity();
        Dp.Companion companion = Dp.Companion;
        return density;
    }

    default long sizePxToDp(long j) {
        if (j != 9205357640488583168L) {
            // Width comes from the high 32 bits and height from the low 32 bits; each is divided
            // by density before repacking.
            return BundleFactory.pack(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        DpSize.Companion.getClass();
        return DpSize.Unspecified;
    }
}
