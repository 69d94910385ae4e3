package unnamed

import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse

/** What the QR payment handler reports while a QR order is created and polled. */
sealed interface ResponseEvent
data object QrIdleEvent : ResponseEvent
data object QrNoopEvent : ResponseEvent
data object QrExpiredEvent : ResponseEvent
data object QrCancelledEvent : ResponseEvent
data class QrPendingEvent(val message: String) : ResponseEvent
data class QrTimeoutEvent(val remainingMillis: Long) : ResponseEvent
data class QrCompletedEvent(val status: OrderStatusResponse) : ResponseEvent
data class QrFailedEvent(val status: OrderStatusResponse) : ResponseEvent

/** What the order handler asks its view model to store. */
sealed class OrderHandlerEvent {
    data class SaveOrderPurchaseTimestamp(val orderPurchaseTimeStamp: String) : OrderHandlerEvent()
}

/** Runs onTimeout after durationSeconds, or onCancel when the waiting job is cancelled first. */
object TimeoutScheduler {
    suspend fun schedule(durationSeconds: Int, onTimeout: () -> Unit, onCancel: () -> Unit) {
        try {
            kotlinx.coroutines.delay(durationSeconds * 1000L)
        } catch (e: kotlinx.coroutines.CancellationException) {
            onCancel()
            throw e
        }
        onTimeout()
    }
}
