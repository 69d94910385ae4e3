package unnamed;

public abstract class ColorDefaults {
    public static final Lazy2 localColorScheme = ComposeSurface.localOf(new ColorSchemeFactory(8));
    public static final ColorHolder defaultColors;

    static {
        long color = ColorConverter.ofArgb(4282550004L);
        defaultColors = new ColorHolder(color, ColorUtils.withAlpha(color, 0.4F), null);
    }
}
