/*
 * Singleton source that reports no values: alpha is NaN, color is the UNSPECIFIED constant and
 * there is no color filter. The private constructor makes INSTANCE the only object.
 */
package unnamed;

public final class NullDimensionProvider implements DimensionSource {
    public static final NullDimensionProvider INSTANCE = new NullDimensionProvider();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        return UiKitColors.UNSPECIFIED;
    }

    @Override
    public final ColorFilterHolder getColorFilter() {
        return null;
    }

    private NullDimensionProvider() {
    }
}
