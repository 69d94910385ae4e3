/*
 * Holds the language list and selected id; the id defaults to 0.
 */
package unnamed

data class LanguageSelectionState(
    val languages: List<LanguageItem> = emptyList(),
    val selectedLangId: Long? = 0,
)
