package unnamed;

public final class RoundedRectShape implements Scope2 {

    public static final RoundedRectShape INSTANCE = new RoundedRectShape();

    private RoundedRectShape() {
    }

    @Override
    public final PainterResult createOutline(long j, LayoutDirection2 layoutDirection, Storage storage) {
        // The radius is half the shorter side, giving fully rounded ends. A 100x40 size gives a
        // radius of 20.
        float coerceAtMost = SizeMath.minDimension(j) / 2.0f;
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(coerceAtMost)) & 4294967295L;
        // The same float fills both 32-bit halves, so the x and y radii are equal on all four
        // corners.
        long floatToRawIntBits2 = (floatToRawIntBits << 32) | (((long) Float.floatToRawIntBits(coerceAtMost)) & 4294967295L);
        PackedRadius.Companion companion = PackedRadius.Companion;
        return new PainterResult.Rounded(RoundRectFactory.create(RectUtils.toRect(j), floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2, floatToRawIntBits2));
    }
}
