package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.PressGestureScope as BillingApi
import androidx.compose.foundation.gestures.PressGestureScope as BillingConnection
import androidx.compose.foundation.interaction.MutableInteractionSource as ErrorHandler
import androidx.compose.ui.geometry.Offset as DurationValue
import unnamed.PressState as MutableBooleanState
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

        scope.launch { reportResult(connectionState, purchased, errorResponse) }
    }
