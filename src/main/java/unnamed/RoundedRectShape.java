/*
 * Singleton outline provider that turns a packed size into a rounded rectangle. Every corner gets
 * the same radius in both x and y: half of SizeMath.minDimension of that size.
 */
package unnamed;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedRectShape implements Scope2 {

    public static final RoundedRectShape INSTANCE = new RoundedRectShape();

    private RoundedRectShape() {
    }

    @Override
    public final Outline createOutline(long j, LayoutDirection layoutDirection, Density storage) {
        float coerceAtMost = SizeMath.minDimension(j) / 2.0f;
        // A CornerRadius is a long holding the float bits of the x radius in the high 32 bits and
        // of the y radius in the low 32. Both halves use the same radius, so a value of 20 gives
        // 20 by 20 corners.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(coerceAtMost)) & 4294967295L;
        long floatToRawIntBits2 = (floatToRawIntBits << 32) | (((long) Float.floatToRawIntBits(coerceAtMost)) & 4294967295L);
        CornerRadius.Companion companion = CornerRadius.Companion;
        return new Outline.Rounded(RoundRectFactory.create(RectUtils.toRect(j), floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2));
    }
}
