/*
 * Contract returning the available UPI apps, as one PaymentMethod, in a Flow of Result.
 */
package story.tv.drama.reels.feature.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod

interface GetPaymentMethodsUseCase {
    fun getAvailableUpiApps(): Flow<Result<PaymentMethod>>
}
