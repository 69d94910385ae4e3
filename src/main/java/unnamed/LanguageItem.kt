package unnamed

/**
 * Data class representing a language item with its properties.
 *
 * @property [langId] The unique identifier for the language.
 * @property [title] The display name of the language.
 * @property [thumbnailUrl] The URL for the language's thumbnail image.
 * @property [isPreSelected] Whether the language is selected up front.
 * @property [alphabetUrl] The alphabet URL of the language.
 */
data class LanguageItem(
    val langId: Long,
    val title: String,
    val thumbnailUrl: String,
    val isPreSelected: Boolean = false,
    val alphabetUrl: String
)
