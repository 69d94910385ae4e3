/*
 * Starts an order: emits BillingState.Loading on the handler's billingEvents, then builds a
 * CreateOrderRequest from the campaign id, a fixed source tag and the payload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.FeatureFlagStore as InAppBillingHandler

class FlowEmitLambda(
        private val viewModel: InAppBillingHandler,
        private val campaignId: String,
        private val payload: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billingEvents.emit(BillingState.Loading)
        val request = CreateOrderRequest(campaignId, "GPLAY", payload)
        // The launch returns at once, so invoke finishes without waiting for CreateOrderTask.
        viewModel.coroutineScope.launch(block = CreateOrderTask(viewModel, request, null))
    }
}
