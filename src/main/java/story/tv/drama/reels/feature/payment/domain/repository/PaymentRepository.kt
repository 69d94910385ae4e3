/*
 * Data contract behind the payment use cases; each call returns a Flow of Result that the use case
 * implementations hand on unchanged.
 */
package story.tv.drama.reels.feature.payment.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.payment.domain.model.CustomerDetails
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.model.PaymentMethod
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.ValidateUpi

interface PaymentRepository {
    /**
     * A success carries a single PaymentMethod value rather than a list.
     */
    fun getAvailableUpiApps(): Flow<Result<PaymentMethod>>
    fun getCustomerDetails(): Flow<Result<CustomerDetails>>
    fun getOrderStatus(orderId: String): Flow<Result<OrderStatusResponse>>
    fun getSubscriptionPlans(): Flow<Result<List<SubscriptionPlan>>>
    fun resumeSubscription(): Flow<Result<Unit>>
    fun validateUpiId(upiId: String): Flow<Result<ValidateUpi>>
}
