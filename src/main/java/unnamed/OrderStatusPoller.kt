/*
 * Waits one poll interval, then keeps collecting the order's status flow. It stops when the scope
 * is cancelled, a final check is requested, playState is STOPPED, or finished is set. While PAUSED
 * it only waits. finished is shared with OrderStatusUpdater. After a requested final check, the
 * status is collected once more with OrderStatusCollector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import unnamed.PlayState as ComponentPlayState

/**
 * Polls the status of [orderId] while the store keeps running; once a final check is requested,
 * the status is collected one last time.
 */
class OrderStatusPoller(
    val store: PaymentConfigStore,
    val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val finished = Ref.BooleanRef()
        delay(store.pollIntervalMs)
        while (scope.isActive && !store.finalCheckRequested && store.playState != ComponentPlayState.STOPPED && !finished.element) {
            if (store.playState == ComponentPlayState.PAUSED) {
                delay(store.pollIntervalMs)
            } else {
                val flowOrderStatus = store.repository.getOrderStatus(this.orderId)
                // collectLatest returns only when the status flow completes, so each poll finishes
                // before the next delay starts.
                flowOrderStatus.collectLatest(OrderStatusUpdater(store, finished))
                if (!finished.element) {
                    delay(store.pollIntervalMs)
                }
            }
        }
        if (store.finalCheckRequested) {
            val flowOrderStatusFinal = store.repository.getOrderStatus(this.orderId)
            flowOrderStatusFinal.collectLatest(OrderStatusCollector(store))
        }
    }
}
