/*
 * Copies the thirty styles of a Typography into public final fields, so Java code can read them
 * without calling getters. The constructor reads each getter once, and the fields keep the values
 * returned at that moment. Nothing else assigns them.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The styles of a Typography copy as fields, for Java readers (TypographyTokens.typographyFor). */
public final class TypographyFields {
    /**
     * Fifteen base styles in scale order: display, headline, title, body, label, each as Large,
     * Medium, Small.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The fifteen Emphasized forms, in the same order as the base styles above.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * typography must be non-null: a null one throws NullPointerException at the first getter,
     * before any field is set.
     */
    public TypographyFields(Typography typography) {
        // Assignments follow the field declarations, base styles first. A new style needs its
        // field and its assignment in matching places; a final field left unassigned stops the
        // class from compiling.
        this.displayLarge = typography.getDisplayLarge();
        this.displayMedium = typography.getDisplayMedium();
        this.displaySmall = typography.getDisplaySmall();
        this.headlineLarge = typography.getHeadlineLarge();
        this.headlineMedium = typography.getHeadlineMedium();
        this.headlineSmall = typography.getHeadlineSmall();
        this.titleLarge = typography.getTitleLarge();
        this.titleMedium = typography.getTitleMedium();
        this.titleSmall = typography.getTitleSmall();
        this.bodyLarge = typography.getBodyLarge();
        this.bodyMedium = typography.getBodyMedium();
        this.bodySmall = typography.getBodySmall();
        this.labelLarge = typography.getLabelLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
        // The Emphasized forms, read from the same Typography as the base styles.
        this.displayLargeEmphasized = typography.getDisplayLargeEmphasized();
        this.displayMediumEmphasized = typography.getDisplayMediumEmphasized();
        this.displaySmallEmphasized = typography.getDisplaySmallEmphasized();
        this.headlineLargeEmphasized = typography.getHeadlineLargeEmphasized();
        this.headlineMediumEmphasized = typography.getHeadlineMediumEmphasized();
        this.headlineSmallEmphasized = typography.getHeadlineSmallEmphasized();
        this.titleLargeEmphasized = typography.getTitleLargeEmphasized();
        this.titleMediumEmphasized = typography.getTitleMediumEmphasized();
        this.titleSmallEmphasized = typography.getTitleSmallEmphasized();
        this.bodyLargeEmphasized = typography.getBodyLargeEmphasized();
        this.bodyMediumEmphasized = typography.getBodyMediumEmphasized();
        this.bodySmallEmphasized = typography.getBodySmallEmphasized();
        this.labelLargeEmphasized = typography.getLabelLargeEmphasized();
        this.labelMediumEmphasized = typography.getLabelMediumEmphasized();
        this.labelSmallEmphasized = typography.getLabelSmallEmphasized();
    }
}
