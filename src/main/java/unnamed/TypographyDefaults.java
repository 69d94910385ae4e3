// material3's Kotlin-internal TypographyTokens, read from Java (the Typography copy's defaults).
package unnamed;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds every style token, base and Emphasized, as a static field that is filled once when the
 * class is first loaded. The fields run in alphabetical order, each base style before its
 * Emphasized form. TypographyFields groups them differently, so match the two classes by name, not
 * by position.
 */
public final class TypographyDefaults {
    /**
     * TypographyTokens is a Kotlin object, so Java reaches it through INSTANCE and reads each
     * property through its get-prefixed getter. There are thirty fields: fifteen base styles and
     * their fifteen Emphasized forms.
     */
    public static final TextStyle bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
    public static final TextStyle bodyLargeEmphasized = TypographyTokens.INSTANCE.getBodyLargeEmphasized();
    public static final TextStyle bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
    public static final TextStyle bodyMediumEmphasized = TypographyTokens.INSTANCE.getBodyMediumEmphasized();
    public static final TextStyle bodySmall = TypographyTokens.INSTANCE.getBodySmall();
    public static final TextStyle bodySmallEmphasized = TypographyTokens.INSTANCE.getBodySmallEmphasized();
    /**
     * Display styles, the same Large, Medium, Small pattern as the body group.
     */
    public static final TextStyle displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
    public static final TextStyle displayLargeEmphasized = TypographyTokens.INSTANCE.getDisplayLargeEmphasized();
    public static final TextStyle displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
    public static final TextStyle displayMediumEmphasized = TypographyTokens.INSTANCE.getDisplayMediumEmphasized();
    public static final TextStyle displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
    public static final TextStyle displaySmallEmphasized = TypographyTokens.INSTANCE.getDisplaySmallEmphasized();
    /**
     * Headline styles, each size followed by its Emphasized form.
     */
    public static final TextStyle headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
    public static final TextStyle headlineLargeEmphasized = TypographyTokens.INSTANCE.getHeadlineLargeEmphasized();
    public static final TextStyle headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
    public static final TextStyle headlineMediumEmphasized = TypographyTokens.INSTANCE.getHeadlineMediumEmphasized();
    public static final TextStyle headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
    public static final TextStyle headlineSmallEmphasized = TypographyTokens.INSTANCE.getHeadlineSmallEmphasized();
    /**
     * Label styles; label sorts before title, which is why it comes here.
     */
    public static final TextStyle labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
    public static final TextStyle labelLargeEmphasized = TypographyTokens.INSTANCE.getLabelLargeEmphasized();
    public static final TextStyle labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
    public static final TextStyle labelMediumEmphasized = TypographyTokens.INSTANCE.getLabelMediumEmphasized();
    public static final TextStyle labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
    public static final TextStyle labelSmallEmphasized = TypographyTokens.INSTANCE.getLabelSmallEmphasized();
    /**
     * Title styles close the list.
     */
    public static final TextStyle titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
    public static final TextStyle titleLargeEmphasized = TypographyTokens.INSTANCE.getTitleLargeEmphasized();
    public static final TextStyle titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
    public static final TextStyle titleMediumEmphasized = TypographyTokens.INSTANCE.getTitleMediumEmphasized();
    public static final TextStyle titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
    public static final TextStyle titleSmallEmphasized = TypographyTokens.INSTANCE.getTitleSmallEmphasized();
}
