/*
 * Theme colour constants for the UI, all copied from ThemeColorPalette when the class initializes.
 * The numbered fields color1 to color19 mirror the palette slots, and the named fields give
 * callers readable aliases for the same values. The methods that take a Composer ignore it and
 * return these constants, so reading a colour never depends on composition state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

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
    /**
     * instance and INSTANCE are the same object, so either name may be used.
     */
    public static final ThemeColors instance = new ThemeColors();
    public static final ThemeColors INSTANCE = instance;
    // The names callers read, each the colour whose use fits.
    public static final long background = ThemeColorPalette.paletteColor1;
    /**
     * One palette slot can back several names: primary, accent, highlight and their variants all
     * hold paletteColor2.
     */
    public static final long primary = ThemeColorPalette.paletteColor2, primaryColor = primary, accent = primary,
            highlight = primary, highlightColor = primary;
    public static final long secondary = ThemeColorPalette.paletteColor3, secondaryColor = secondary;
    public static final long surface = ThemeColorPalette.paletteColor4;
    /**
     * cardBackground and buttonBackground are the same colour, so changing that one palette slot
     * changes both.
     */
    public static final long cardBackground = ThemeColorPalette.paletteColor5, buttonBackground = cardBackground;
    public static final long textPrimary = ThemeColorPalette.paletteColor6, primaryText = textPrimary,
            textColor = textPrimary, color = textPrimary;
    public static final long secondaryText = ThemeColorPalette.paletteColor7, textSecondary = secondaryText;
    public static final long mutedText = ThemeColorPalette.paletteColor8, muted = mutedText;
    public static final long outline = ThemeColorPalette.paletteColor10, border = outline, thumbnailBorder = outline,
            unselectedBorder = outline, inactiveBorder = outline;
    /**
     * error and RED both name paletteColor11.
     */
    public static final long error = ThemeColorPalette.paletteColor11, RED = error;
    public static final long WHITE = ThemeColorPalette.paletteColor12;
    public static final long iconTint = ThemeColorPalette.paletteColor13, iconColor = iconTint,
            buttonContentColor = iconTint;
    public static final long toastBackground = ThemeColorPalette.paletteColor15, toastContainer = toastBackground;
    public static final long toastContent = ThemeColorPalette.paletteColor16;
    public static final long fieldBackground = ThemeColorPalette.paletteColor17;
    public static final long disabled = ThemeColorPalette.paletteColor19;

    static {
        // The named aliases above are initialized before this block runs, but because both read
        // only ThemeColorPalette fields, their relative order does not change any value.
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
        // color9 and color18 reuse slot 2's value, the primary colour, rather than palette slots 9
        // and 18.
        color9 = color2Value;
        color10 = ThemeColorPalette.paletteColor10;
        color11 = ThemeColorPalette.paletteColor11;
        color12 = ThemeColorPalette.paletteColor12;
        color13 = ThemeColorPalette.paletteColor13;
        // color14 has no named alias, so only this numbered field exposes paletteColor14.
        color14 = ThemeColorPalette.paletteColor14;
        color15 = ThemeColorPalette.paletteColor15;
        color16 = ThemeColorPalette.paletteColor16;
        color17 = ThemeColorPalette.paletteColor17;
        color18 = color2Value;
        color19 = ThemeColorPalette.paletteColor19;
    }

    private ThemeColors() {
    }

    /** The start and end of the theme's gradient: primary and secondary. */
    public static long getScheduleStart(Composer composer) {
        return primary;
    }

    /**
     * Mirrors getScheduleStart: the composer is unused and the secondary constant is returned.
     */
    public static long getScheduleEnd(Composer composer) {
        return secondary;
    }

    // Composable reads of the theme colours.
    public static long primary(Composer composer) { return getScheduleStart(composer); }
    public static long accent(Composer composer) { return getScheduleStart(composer); }
    public static long highlight(Composer composer) { return getScheduleStart(composer); }
    /**
     * current returns primary while currentColor returns textPrimary, so the two differ despite
     * their similar names.
     */
    public static long current(Composer composer) { return getScheduleStart(composer); }
    public static long currentColor(Composer composer) { return textPrimary; }
    public static long surface(Composer composer) { return surface; }
    public static long outline(Composer composer) { return outline; }
}
