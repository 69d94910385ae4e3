package story.tv.drama.reels.core.feature.languageSelection.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The language the user picked, by the id of its LanguageItemDto. */
@Serializable
data class LanguageSelectionRequestDto(@SerialName("langId") val langId: Long?)
