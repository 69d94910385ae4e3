package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the timeout sync on [scope], waits for the client's result and reports it on [scope].
fun PurchaseCheckCoroutine(
    scope: CoroutineScope,
    connectionState: MutableBooleanState,
    errorResponse: ErrorHandler,
): suspend (BillingConnection, DurationValue) -> Unit =
    { client, timeout ->
        scope.launch { TimeoutSyncCoroutine(connectionState, timeout.packedValue, errorResponse) }

        val purchased = (client as BillingApi).awaitResult()

        scope.launch { ReportResultCoroutine(connectionState, purchased, errorResponse) }
    }
