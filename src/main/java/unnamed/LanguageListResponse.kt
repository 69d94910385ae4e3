/*
 * A response wrapper whose language list defaults to null, not empty.
 */
package unnamed

data class LanguageListResponse(
    val languages: List<LanguageItem>? = null
)
