/*
 * Runs a QR payment. pollPaymentStatus creates a QR order, then runs a one-second countdown beside
 * OrderStatusPoller until the poller returns, reporting each step through onStateChange.
 * OrderStatusUpdater handles each polled status and sets a shared flag once an order completes or
 * fails. OrderStatusCollector handles a last check, where anything not completed or failed counts
 * as expired. Stopping playback while pollingJob is active cancels it and reports a cancelled QR.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCase

/**
 * The QR payment handler: creates a QR order for a plan, counts its validity down and polls its
 * status (OrderStatusPoller) until it ends; when the code expires, the status is checked a last time.
 */
class PaymentConfigStore(
    private val createOrderUseCase: CreateOrderUseCase,
    private val getOrderStatusUseCase: GetOrderStatusUseCase,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
) {
    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var pollingJob: Job? = null
    /**
     * 300000 ms is counted down in 1000 ms ticks by pollPaymentStatus.
     */
    var qrTimeoutMillis = 300000L
    var pollingIntervalMillis = 10000L
    var onStateChange: (ResponseEvent) -> Unit = {}
    var playState = PlayState.PLAYING
    var finalCheckRequested = false
    val pollIntervalMs: Long get() = pollingIntervalMillis
    val repository: GetOrderStatusUseCase get() = getOrderStatusUseCase

    fun updatePlayState(playState: PlayState) {
        this.playState = playState
        // Only a stop while a job is active reports QrCancelledEvent; other states are just
        // recorded.
        if (playState == PlayState.STOPPED && pollingJob?.isActive == true) {
            cancelPolling()
            onStateChange(QrCancelledEvent)
        }
    }

    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    suspend fun pollPaymentStatus(transactionId: String, freeTrialExperimentDDL: String?) = coroutineScope {
        // Each run resets the play state and clears the final-check flag left by an earlier code.
        playState = PlayState.PLAYING
        finalCheckRequested = false
        onStateChange(QrIdleEvent)
        // If the order cannot be created, the error message (or a fallback) is sent as
        // QrPendingEvent, and the method returns before any countdown starts.
        val order = createOrderUseCase.createOrder(CreateOrderRequest(transactionId, "QR", freeTrialExperimentDDL))
            .getOrElse { onStateChange(QrPendingEvent(it.message ?: "Something went wrong")); return@coroutineScope }
        onStateChange(QRReceived(order.toCreateOrderResponse()))
        val countdown = launch {
            // With 300000 ms this takes 300 ticks, reporting 299000 down to 0.
            var remaining = qrTimeoutMillis
            while (remaining > 0) {
                delay(1000L)
                remaining -= 1000L
                onStateChange(QrTimeoutEvent(remaining.coerceAtLeast(0L)))
            }
            // This is set only when the full countdown ends, not when the countdown is cancelled.
            finalCheckRequested = true
        }
        // Suspends until the poller returns; cancelling the countdown afterwards stops the ticks
        // if the poll ends early.
        OrderStatusPoller(this@PaymentConfigStore, order.orderId).invoke(this)
        countdown.cancel()
    }

    suspend fun onPaymentCompleted(status: OrderStatusResponse) {
        // Waits for the user state's first value, or for the flow to end, before reporting
        // completion.
        fetchUserStateUseCase.fetchUserState().firstOrNull()
        onStateChange(QrCompletedEvent(status))
    }
}

/** Handles one polled order status: a completed or failed order ends the polling. */
class OrderStatusUpdater(private val store: PaymentConfigStore, private val finished: Ref.BooleanRef) : suspend (Result<OrderStatusResponse>) -> Unit {
    override suspend fun invoke(result: Result<OrderStatusResponse>) {
        // A failed lookup changes nothing and reports nothing.
        val status = result.getOrNull() ?: return
        when (status.status) {
            // Completed and failed both set the shared flag, which the Ref makes visible to
            // whoever holds it.
            OrderStatus.COMPLETED -> { finished.element = true; store.onPaymentCompleted(status) }
            OrderStatus.FAILED -> { finished.element = true; store.onStateChange(QrFailedEvent(status)) }
            else -> store.onStateChange(QrNoopEvent)
        }
    }
}

/** The last status check once the QR code has expired: an order still open then counts as expired. */
class OrderStatusCollector(private val store: PaymentConfigStore) : suspend (Result<OrderStatusResponse>) -> Unit {
    override suspend fun invoke(result: Result<OrderStatusResponse>) {
        val status = result.getOrNull()
        // A failed lookup gives a null status, which falls to else and is reported as expired.
        when (status?.status) {
            OrderStatus.COMPLETED -> store.onPaymentCompleted(status)
            OrderStatus.FAILED -> store.onStateChange(QrFailedEvent(status))
            else -> store.onStateChange(QrExpiredEvent)
        }
    }
}
