// material3's ShapeDefaults read from Java (its Increased/ExtraExtra shapes are Kotlin-internal).
// Field names are the R8 names the Shapes copy reads (dv9 = ShapeDefaults).
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

public final class ShapeDefaultsBridge {
    public static final CornerBasedShape b = ShapeDefaults.INSTANCE.getExtraSmall();
    public static final CornerBasedShape c = ShapeDefaults.INSTANCE.getSmall();
    public static final CornerBasedShape d = ShapeDefaults.INSTANCE.getMedium();
    public static final CornerBasedShape e = ShapeDefaults.INSTANCE.getLarge();
    public static final CornerBasedShape f = ShapeDefaults.INSTANCE.getLargeIncreased$material3();
    public static final CornerBasedShape g = ShapeDefaults.INSTANCE.getExtraLarge();
    public static final CornerBasedShape h = ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
    public static final CornerBasedShape i = ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();
}
