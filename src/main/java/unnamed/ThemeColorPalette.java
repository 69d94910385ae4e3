package unnamed;

/** The app's dark palette, each colour a packed Compose Color (sRGB ARGB in the high 32 bits). */
public final class ThemeColorPalette {
    public static final ThemeColorPalette instance = new ThemeColorPalette();
    public static final long paletteColor1 = 0xFF0D0D12_00000000L;  // background
    public static final long paletteColor2 = 0xFFE5304F_00000000L;  // primary / accent
    public static final long paletteColor3 = 0xFFFFB020_00000000L;  // secondary
    public static final long paletteColor4 = 0xFF1C1C24_00000000L;  // surface
    public static final long paletteColor5 = 0xFF262630_00000000L;  // card
    public static final long paletteColor6 = 0xFFFFFFFF_00000000L;  // primary text
    public static final long paletteColor7 = 0xFFB4B4BE_00000000L;  // secondary text
    public static final long paletteColor8 = 0xFF7C7C88_00000000L;  // muted text
    public static final long paletteColor10 = 0xFF3A3A46_00000000L; // outline
    public static final long paletteColor11 = 0xFFFF4D4D_00000000L; // error
    public static final long paletteColor12 = 0xFFFFFFFF_00000000L; // white
    public static final long paletteColor13 = 0xFFE6E6EC_00000000L; // icon tint / on primary
    public static final long paletteColor14 = 0x99000000_00000000L; // scrim
    public static final long paletteColor15 = 0xFF2E2E3A_00000000L; // toast background
    public static final long paletteColor16 = 0xFFF4F4F8_00000000L; // toast content
    public static final long paletteColor17 = 0xFF22222C_00000000L; // field background
    public static final long paletteColor19 = 0xFF55555F_00000000L; // disabled

    private ThemeColorPalette() {
    }
}
