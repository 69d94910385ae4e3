/*
 * Maps a serialized language entry, where any field may be absent, onto a LanguageItem with
 * non-null defaults.
 */
package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LanguageItem

@Serializable
data class LanguageItemDto(
    @SerialName("langId")
    val langId: Long? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerialName("alphabetUrl")
    val alphabetUrl: String? = null,
    @SerialName("isPreSelected")
    val isPreSelected: Boolean? = null,
) {
    /**
     * Missing values become 0L, empty strings or false. The arguments are positional, with
     * alphabetUrl last, unlike the field order.
     */
    fun toDomainModel(): LanguageItem = LanguageItem(
        langId ?: 0L,
        title ?: "",
        thumbnailUrl ?: "",
        isPreSelected == true,
        alphabetUrl ?: "",
    )
}
