/*
 * Converts a Drawable's intrinsic width and height into a packed Size value, or into the
 * unspecified size when either dimension is negative.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Lazy;

public abstract class DrawableSizeUtils {
    public static final Lazy unspecifiedSize = LazyFactory.create(LazyMode.NONE, new DefaultValueLambda(1));

    public static final long toSize(Drawable drawable) {
        // Either dimension below zero, such as -1, gives Size.UNSPECIFIED.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = drawable.getIntrinsicWidth();
            // When the two halves are OR'd, the mask keeps the height's sign bit from spreading
            // into the width half.
            float height = drawable.getIntrinsicHeight();
            // Width in the high 32 bits, height in the low 32 bits.
            long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            Size.Companion companion = Size.Companion;
            return packed;
        }
        return Size.UNSPECIFIED;
    }
}
