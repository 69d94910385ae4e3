package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

/** The QR payment handler: creates a QR order for a plan and polls its status until it ends or expires. */
class PaymentConfigStore(
    private val createOrderUseCase: CreateOrderUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var pollingJob: Job? = null
    var qrTimeoutMillis = 300000L
    var pollingIntervalMillis = 10000L
    var onStateChange: (ResponseEvent) -> Unit = {}
    private var playState = PlayState.PLAYING

    fun updatePlayState(playState: PlayState) {
        this.playState = playState
        if (playState == PlayState.STOPPED && pollingJob?.isActive == true) {
            cancelPolling()
            onStateChange(QrCancelledEvent)
        }
    }

    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    suspend fun pollPaymentStatus(transactionId: String, freeTrialExperimentDDL: String?) {
        playState = PlayState.PLAYING
        onStateChange(QrIdleEvent)
        val order = createOrderUseCase.createOrder(CreateOrderRequest(transactionId, "QR", freeTrialExperimentDDL))
            .getOrElse { onStateChange(QrPendingEvent(it.message ?: "Something went wrong")); return }
        onStateChange(QRReceived(order.toCreateOrderResponse()))
        var elapsed = 0L
        while (elapsed < qrTimeoutMillis) {
            delay(pollingIntervalMillis)
            elapsed += pollingIntervalMillis
            onStateChange(QrTimeoutEvent((qrTimeoutMillis - elapsed).coerceAtLeast(0L)))
            if (playState == PlayState.PAUSED) continue
            val status = getOrderStatusUseCase.getOrderStatus(order.orderId).firstOrNull()?.getOrNull() ?: continue
            when (status.status) {
                OrderStatus.COMPLETED -> {
                    fetchUserStateUseCase.fetchUserState().firstOrNull()
                    onStateChange(QrCompletedEvent(status))
                    return
                }
                OrderStatus.FAILED -> {
                    onStateChange(QrFailedEvent(status))
                    return
                }
                else -> onStateChange(QrNoopEvent)
            }
        }
        onStateChange(QrExpiredEvent)
    }
}
