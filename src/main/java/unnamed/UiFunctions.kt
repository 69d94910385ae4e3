package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The app's theme, which ProvideAppViewModel wraps around the app's content: MaterialTheme on the dark palette of ThemeColorPalette, whose text colours (AppColors) are light. */
object UiFunctions {
    private fun c(v: Long) = Color(v.toULong())

    private val colorScheme = darkColorScheme(
        primary = c(ThemeColors.primary), onPrimary = c(ThemeColors.iconTint),
        secondary = c(ThemeColors.secondary), background = c(ThemeColors.background), onBackground = c(ThemeColors.textPrimary),
        surface = c(ThemeColors.surface), onSurface = c(ThemeColors.textPrimary),
        surfaceVariant = c(ThemeColors.cardBackground), onSurfaceVariant = c(ThemeColors.secondaryText),
        outline = c(ThemeColors.outline), error = c(ThemeColors.error),
    )

    @JvmStatic
    fun renderContent(content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AppViewModelBridge.theme(colorScheme, content, composer, changed)
}
