/*
 * Holds a complete set of text styles: fifteen standard styles and fifteen emphasized ones, each
 * defaulting to the matching TypographyDefaults value. The secondary constructor takes only the
 * fifteen standard styles and copies each one into its emphasized counterpart. Both constructors
 * have the same parameter types, so a call that passes only standard styles, or no arguments at
 * all, resolves to the secondary one, because it leaves fewer defaulted parameters unspecified. In
 * that case the emphasized styles equal the standard ones rather than the TypographyDefaults
 * emphasized values. Passing any emphasized argument selects the primary constructor.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * M3 Expressive Typography:
 * - 15 standard styles
 * - 15 Emphasized styles
 */
data class Typography(
    // Display
    val displayLarge: TextStyle = TypographyDefaults.displayLarge,
    val displayMedium: TextStyle = TypographyDefaults.displayMedium,
    val displaySmall: TextStyle = TypographyDefaults.displaySmall,
    // Headline
    val headlineLarge: TextStyle = TypographyDefaults.headlineLarge,
    val headlineMedium: TextStyle = TypographyDefaults.headlineMedium,
    val headlineSmall: TextStyle = TypographyDefaults.headlineSmall,
    // Title
    val titleLarge: TextStyle = TypographyDefaults.titleLarge,
    val titleMedium: TextStyle = TypographyDefaults.titleMedium,
    val titleSmall: TextStyle = TypographyDefaults.titleSmall,
    // Body
    val bodyLarge: TextStyle = TypographyDefaults.bodyLarge,
    val bodyMedium: TextStyle = TypographyDefaults.bodyMedium,
    val bodySmall: TextStyle = TypographyDefaults.bodySmall,
    // Label
    val labelLarge: TextStyle = TypographyDefaults.labelLarge,
    val labelMedium: TextStyle = TypographyDefaults.labelMedium,
    val labelSmall: TextStyle = TypographyDefaults.labelSmall,
    // Emphasized variants
    val displayLargeEmphasized: TextStyle = TypographyDefaults.displayLargeEmphasized,
    val displayMediumEmphasized: TextStyle = TypographyDefaults.displayMediumEmphasized,
    val displaySmallEmphasized: TextStyle = TypographyDefaults.displaySmallEmphasized,
    val headlineLargeEmphasized: TextStyle = TypographyDefaults.headlineLargeEmphasized,
    val headlineMediumEmphasized: TextStyle = TypographyDefaults.headlineMediumEmphasized,
    val headlineSmallEmphasized: TextStyle = TypographyDefaults.headlineSmallEmphasized,
    val titleLargeEmphasized: TextStyle = TypographyDefaults.titleLargeEmphasized,
    val titleMediumEmphasized: TextStyle = TypographyDefaults.titleMediumEmphasized,
    val titleSmallEmphasized: TextStyle = TypographyDefaults.titleSmallEmphasized,
    val bodyLargeEmphasized: TextStyle = TypographyDefaults.bodyLargeEmphasized,
    val bodyMediumEmphasized: TextStyle = TypographyDefaults.bodyMediumEmphasized,
    val bodySmallEmphasized: TextStyle = TypographyDefaults.bodySmallEmphasized,
    val labelLargeEmphasized: TextStyle = TypographyDefaults.labelLargeEmphasized,
    val labelMediumEmphasized: TextStyle = TypographyDefaults.labelMediumEmphasized,
    val labelSmallEmphasized: TextStyle = TypographyDefaults.labelSmallEmphasized,
) {
    // Standard-only constructor; the emphasized styles reuse the standard ones
    constructor(
        displayLarge: TextStyle = TypographyDefaults.displayLarge,
        displayMedium: TextStyle = TypographyDefaults.displayMedium,
        displaySmall: TextStyle = TypographyDefaults.displaySmall,
        headlineLarge: TextStyle = TypographyDefaults.headlineLarge,
        headlineMedium: TextStyle = TypographyDefaults.headlineMedium,
        headlineSmall: TextStyle = TypographyDefaults.headlineSmall,
        titleLarge: TextStyle = TypographyDefaults.titleLarge,
        titleMedium: TextStyle = TypographyDefaults.titleMedium,
        titleSmall: TextStyle = TypographyDefaults.titleSmall,
        bodyLarge: TextStyle = TypographyDefaults.bodyLarge,
        bodyMedium: TextStyle = TypographyDefaults.bodyMedium,
        bodySmall: TextStyle = TypographyDefaults.bodySmall,
        labelLarge: TextStyle = TypographyDefaults.labelLarge,
        labelMedium: TextStyle = TypographyDefaults.labelMedium,
        labelSmall: TextStyle = TypographyDefaults.labelSmall,
    ) : this(
        displayLarge = displayLarge,
        displayMedium = displayMedium,
        displaySmall = displaySmall,
        headlineLarge = headlineLarge,
        headlineMedium = headlineMedium,
        headlineSmall = headlineSmall,
        titleLarge = titleLarge,
        titleMedium = titleMedium,
        titleSmall = titleSmall,
        bodyLarge = bodyLarge,
        bodyMedium = bodyMedium,
        bodySmall = bodySmall,
        labelLarge = labelLarge,
        labelMedium = labelMedium,
        labelSmall = labelSmall,
        // Emphasized styles fall back to the standard ones
        displayLargeEmphasized = displayLarge,
        displayMediumEmphasized = displayMedium,
        displaySmallEmphasized = displaySmall,
        headlineLargeEmphasized = headlineLarge,
        headlineMediumEmphasized = headlineMedium,
        headlineSmallEmphasized = headlineSmall,
        titleLargeEmphasized = titleLarge,
        titleMediumEmphasized = titleMedium,
        titleSmallEmphasized = titleSmall,
        bodyLargeEmphasized = bodyLarge,
        bodyMediumEmphasized = bodyMedium,
        bodySmallEmphasized = bodySmall,
        labelLargeEmphasized = labelLarge,
        labelMediumEmphasized = labelMedium,
        labelSmallEmphasized = labelSmall,
    )

    // Replaces the generated data class toString and lists all thirty properties in declaration
    // order, standard styles first and then emphasized ones, as name=value pairs. Each value comes
    // from the TextStyle's own toString through string concatenation. A property added to the
    // primary constructor is still included in the generated equals, hashCode and copy, but it
    // will be missing from this output unless it is appended here.
    override fun toString(): String =
        "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ", displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge +
            ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized +
            ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized +
            ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
}
