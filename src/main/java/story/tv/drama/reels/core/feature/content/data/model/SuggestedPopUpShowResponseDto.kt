/*
 * Decodes a suggested pop-up payload, reading the show from the JSON key "show", and converts it
 * into a SuggestedPopUpState.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.SuggestedPopUpState

@Serializable
data class SuggestedPopUpShowResponseDto(
    @SerialName("show")
    val showDtoResponse: ShowDtoResponse?,
    val dismissVisible: Boolean? = true
){
    /**
     * A null show stays null here, and dismissVisible is true when the payload omits it.
     */
    fun toPopUpState(): SuggestedPopUpState = SuggestedPopUpState(
        showDtoResponse?.let { it.toShow() },
        dismissVisible
    )
}
