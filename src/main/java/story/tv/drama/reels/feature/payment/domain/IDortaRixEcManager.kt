/*
 * Contract for driving the DortaRix payment SDK. The SDK's initialisation state and its callback
 * results are exposed as flows, while payment payloads are started by calls that return nothing,
 * so their outcomes must be collected from dortaRixCallbackResult.
 */
package story.tv.drama.reels.feature.payment.domain

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import story.tv.drama.reels.feature.payment.domain.model.DortaRixCallbackResult

interface IDortaRixEcManager {
    val isDortaRixInitialized: StateFlow<Boolean>
    val dortaRixCallbackResult: SharedFlow<DortaRixCallbackResult>
    suspend fun instantiateHyperServiceAndInitSdk()
    fun initiateAvailableUpiAppsPayload()
    fun initiateUPIIntentAutoPayPayload(
        orderId: String,
        payWithApp: String,
        clientAuthToken: String
    )

    fun initiateUPICollectAutoPayPayload(orderId: String, customVpa: String, clientAuthToken: String)
    fun initiateCardTxnPayload(orderId: String, cardNumber: String, expiryMonth: Int, expiryYear: Int, cvv: String, clientAuthToken: String)
    fun stopPollingCustomUpiIdPayment()
    fun handleDortaRixBackPress()
}
