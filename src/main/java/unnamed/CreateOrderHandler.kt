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
import kotlinx.coroutines.flow.firstOrNull
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import unnamed.CreateOrderResponse as OrderState
import unnamed.DortaRixEcHolder as DortaRixPaymentHandler
import unnamed.OrderHandlerEvent as PaymentEvent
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
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutableEvents = MutableSharedFlow<PaymentEvent>()

    val orderHandlerEvents: SharedFlow<PaymentEvent> = mutableEvents.asSharedFlow()

    var onStateUpdate: ((PaymentState) -> PaymentState) -> Unit = {}
    var onSideEffect: (PaymentSideEffect) -> Unit = {}

    suspend fun createIntentOrder(transactionId: String, freeTrialExperimentDDL: String?, upiApp: String) =
        createOrder(transactionId, freeTrialExperimentDDL) { paymentRepository.manager().initiateUPIIntentAutoPayPayload(it.orderId, upiApp, it.customerToken.orEmpty()) }

    suspend fun createCollectOrder(transactionId: String, freeTrialExperimentDDL: String?, upiId: String) =
        createOrder(transactionId, freeTrialExperimentDDL) { paymentRepository.manager().initiateUPICollectAutoPayPayload(it.orderId, upiId, it.customerToken.orEmpty()) }

    suspend fun createCardOrder(transactionId: String, freeTrialExperimentDDL: String?, card: PaymentAction.StartCardPayment) =
        createOrder(transactionId, freeTrialExperimentDDL, "CARD") {
            paymentRepository.manager().initiateCardTxnPayload(it.orderId, card.cardNumber, card.expiryMonth, card.expiryYear, card.cvv, it.customerToken.orEmpty())
        }

    private suspend fun createOrder(planId: String, freeTrialExperimentDDL: String?, paymentMethod: String = "UPI", startPayment: (OrderState) -> Unit) {
        onStateUpdate { it.copy(isCreatingOrder = true, errorMessage = null) }
        createOrderUseCase.createOrder(CreateOrderRequest(planId, paymentMethod, freeTrialExperimentDDL))
            .onSuccess { dto ->
                orderState = dto.toCreateOrderResponse()
                onStateUpdate { it.copy(orderResponse = orderState) }
                startPayment(orderState)
            }
            .onFailure { e ->
                onStateUpdate { it.copy(isCreatingOrder = false, errorMessage = e.message) }
                onSideEffect(PaymentSideEffect.NavigateToFailure())
            }
    }

    suspend fun checkUpiOrderStatus(state: PaymentState) {
        statusState = state.orderResponse ?: return
        onStateUpdate { it.copy(isVerifyingOrder = true) }
        getOrderStatusUseCase.getOrderStatus(statusState.orderId).firstOrNull()
            ?.onSuccess { status ->
                onStateUpdate { it.copy(isVerifyingOrder = false, isCreatingOrder = false, orderStatusResponse = status) }
                when (status.status) {
                    OrderStatus.COMPLETED -> {
                        fetchUserStateUseCase.fetchUserState().firstOrNull()
                        mutableEvents.emit(PaymentEvent.SaveOrderPurchaseTimestamp(status.orderPurchaseTimeStamp))
                        onSideEffect(PaymentSideEffect.NavigateToSuccess)
                    }
                    OrderStatus.FAILED -> onSideEffect(PaymentSideEffect.NavigateToFailure())
                    else -> Unit
                }
            }
            ?.onFailure { e ->
                onStateUpdate { it.copy(isVerifyingOrder = false, errorMessage = e.message) }
                onSideEffect(PaymentSideEffect.NavigateToFailure())
            }
    }
}
