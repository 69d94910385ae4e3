/*
 * Contract for checking a UPI id, answered as a Flow of Result.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi

interface ValidateUpiIdUseCase {
    fun validateUpiId(upiId: String): Flow<Result<ValidateUpi>>
}
