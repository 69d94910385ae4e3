package unnamed

/** Which variant of an app icon to draw. */
sealed class IconStyles {
    object Default : IconStyles()
    object Filled : IconStyles()
}
