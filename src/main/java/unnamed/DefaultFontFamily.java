/*
 * Font family that passes null to its base and prints as FontFamily.Default.
 */
package unnamed;

/**
 * The default font family.
 */
public final class DefaultFontFamily extends BaseFontFamily {

    public DefaultFontFamily() {
        super(null);
    }

    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
