/*
 * Reads a UPI validation result and turns its numeric status into a boolean.
 */
package story.tv.drama.reels.feature.payment.data.dto

import kotlinx.serialization.Serializable
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi

@Serializable
data class ValidateUpiDto(
    val validityStatus: Int? = null
) {
    /**
     * Only status 1 counts as valid; null or any other number gives false.
     */
    fun toDomain(): ValidateUpi {
        return ValidateUpi(
            isValid = validityStatus == 1
        )
    }
}
