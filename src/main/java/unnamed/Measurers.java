package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** RoundedCornerShape(dp) under the made-up name DimensionTokens builds its shapes with (Measurers.uniform). */
public final class Measurers {
    private Measurers() {}

    /** The shared shape noSpacing reuses. */
    public static final RoundedCornerShape NONE = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();

    public static RoundedCornerShape uniform(float size) {
        return UiKitBridge.roundedCornerShape(size);
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask: the masked corners are 0 dp. */
    public static RoundedCornerShape corners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        return UiKitBridge.roundedCornerShape((mask & 1) != 0 ? 0f : topStart, (mask & 2) != 0 ? 0f : topEnd,
                (mask & 4) != 0 ? 0f : bottomEnd, (mask & 8) != 0 ? 0f : bottomStart);
    }
}
