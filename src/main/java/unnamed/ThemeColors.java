package unnamed;

/**
 * Named colors drawn from ThemeColorPalette. color9 and color18 reuse color2's value, so changing
 * paletteColor2 changes all three.
 */
public final class ThemeColors {
    public static final long color1;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color2;
    public static final long color3;
    public static final long color4;
    public static final long color5;
    public static final long color6;
    public static final long color7;
    public static final long color8;
    public static final long color9;
    public static final ThemeColors instance = new ThemeColors();

    static {
        ThemeColorPalette themeColorPalette = ThemeColorPalette.instance;
        long color1Value = ThemeColorPalette.paletteColor1;
        color1 = color1Value;
        long color2Value = ThemeColorPalette.paletteColor2;
        color2 = color2Value;
        long color3Value = ThemeColorPalette.paletteColor3;
        color3 = color3Value;
        long color4Value = ThemeColorPalette.paletteColor4;
        color4 = color4Value;
        long color5Value = ThemeColorPalette.paletteColor5;
        color5 = color5Value;
        long color6Value = ThemeColorPalette.paletteColor6;
        color6 = color6Value;
        color7 = ThemeColorPalette.paletteColor7;
        color8 = ThemeColorPalette.paletteColor8;
        color9 = color2Value;
        color10 = ThemeColorPalette.paletteColor10;
        color11 = ThemeColorPalette.paletteColor11;
        color12 = ThemeColorPalette.paletteColor12;
        color13 = ThemeColorPalette.paletteColor13;
        color14 = ThemeColorPalette.paletteColor14;
        color15 = ThemeColorPalette.paletteColor15;
        color16 = ThemeColorPalette.paletteColor16;
        color17 = ThemeColorPalette.paletteColor17;
        color18 = color2Value;
        color19 = ThemeColorPalette.paletteColor19;
    }

    private ThemeColors() {
    }

    /**
     * Both getters read the Schedule the composer provides through KoinComposables.viewModelCache.
     * A value there of any other type throws ClassCastException.
     */
    public static long getScheduleStart(Composer composer) {
        ComposableMarker marker = ComposableSingletons4.INSTANCE;
        return ((Schedule) ((ComposerImpl) composer).consume(KoinComposables.viewModelCache)).start;
    }

    public static long getScheduleEnd(Composer composer) {
        ComposableMarker marker = ComposableSingletons4.INSTANCE;
        return ((Schedule) ((ComposerImpl) composer).consume(KoinComposables.viewModelCache)).end;
    }
}
