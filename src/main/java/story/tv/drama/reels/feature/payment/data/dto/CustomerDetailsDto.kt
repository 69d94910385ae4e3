/*
 * Decodes optional customer JSON fields and converts them into the domain CustomerDetails model.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails

@Serializable
data class CustomerDetailsDto(
    @SerialName("custId") val customerId: String? = null,
    @SerialName("juspClientToken") val juspClientToken: String? = null,
    @SerialName("endTimeEpoch") val endTimeEpoch: String? = null,

) {
    /**
     * Missing strings become empty and a missing end time becomes 0L; an end time that is not a
     * whole number makes toLong throw NumberFormatException.
     */
    fun toDomain(): CustomerDetails {
        return CustomerDetails(
            customerId = customerId.orEmpty(),
            dortarixClientToken = juspClientToken.orEmpty(),
            endTimeEpoch = endTimeEpoch?.toLong() ?: 0L
        )
    }
}
