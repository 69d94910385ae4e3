/*
 * Request body that carries only the restore id, under the JSON key rid.
 */
package story.tv.drama.reels.core.feature.freshdesk.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreshDeskUpdateDataRequestDto(
    @SerialName("rid") val restoreId: String
)
