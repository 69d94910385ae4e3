package unnamed

/** The language the user chose, by language id. */
data class LanguageSelectionRequest(val language: Long?)
