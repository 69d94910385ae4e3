/*
 * Bundles the order-creation, order-status and user-state use cases with a payment handler, and
 * exposes payment events through a read-only shared flow backed by a private mutable one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

class CreateOrderHandler(
    private val createOrderUseCase: CreateOrderUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
    private val paymentRepository: DortaRixPaymentHandler
) {
    /**
     * Reading this or statusState before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderState: OrderState
    lateinit var statusState: OrderState
    /**
     * The supervisor job keeps one failed child coroutine from cancelling its siblings.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutableEvents = MutableSharedFlow<PaymentEvent>()

    val events: SharedFlow<PaymentEvent> = mutableEvents.asSharedFlow()
}
