package unnamed

/**
 * Default value factory for LocalClipboard; fails because no instance is provided.
 */
internal val MissingLocalClipboardProvider: () -> Nothing = {
    missingCompositionLocal("LocalClipboard")
}
