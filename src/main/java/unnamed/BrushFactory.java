/*
 * Turns an optional color filter holder into a DimensionSource scaled by alpha.
 */
package unnamed;

public final class BrushFactory {
    public static final BrushFactory instance = new BrushFactory();

    private BrushFactory() {
    }

    /**
     * null gives NullDimensionProvider. A TintedPainter gives a solid source from its color scaled
     * by alpha through AppHelpers.scaleSize. A ShaderHolder gives a ShaderDimension that carries
     * alpha. Any other subtype goes to Errors.unexpectedBranch.
     */
    public static DimensionSource from(float alpha, ColorFilterHolder colorFilterHolder) {
        if (colorFilterHolder == null) {
            return NullDimensionProvider.INSTANCE;
        }
        if (colorFilterHolder instanceof TintedPainter) {
            return createSolidBrush(AppHelpers.scaleSize(((TintedPainter) colorFilterHolder).color, alpha));
        }
        if (colorFilterHolder instanceof ShaderHolder) {
            return new ShaderDimension((ShaderHolder) colorFilterHolder, alpha);
        }
        Errors.unexpectedBranch();
        return null;
    }

    /**
     * The color value 16L yields NullDimensionProvider rather than a SolidDimension; every other
     * value is wrapped.
     */
    public static DimensionSource createSolidBrush(long color) {
        if (color != 16L) {
            return new SolidDimension(color, null);
        }
        return NullDimensionProvider.INSTANCE;
    }
}
