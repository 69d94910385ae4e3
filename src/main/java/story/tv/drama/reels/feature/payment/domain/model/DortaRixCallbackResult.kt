/*
 * Represents the possible outcomes of a payment callback as one closed set of cases, so a `when`
 * over them can cover every case without an `else`. Cases that carry no data are singletons.
 */
package story.tv.drama.reels.feature.payment.domain.model

sealed class DortaRixCallbackResult {
    data object UNKNOWN : DortaRixCallbackResult()
    data class UpiAppsReceived(val apps: List<UpiApp>) : DortaRixCallbackResult()
    data class PaymentSuccess(val message: String) : DortaRixCallbackResult()
    /**
     * `errorCode` defaults to null, so a failure can arrive with only a message.
     */
    data class PaymentFailure(val message: String, val errorCode: String? = null) : DortaRixCallbackResult()
    data class PaymentPending(val message: String, val orderId: String? = null) : DortaRixCallbackResult()
    data class AnalyticsPayload(val data: String) : DortaRixCallbackResult()
    data class InitSuccess(val isSuccess: Boolean) : DortaRixCallbackResult()
    data class UserExitedDuringInit(val message: String) : DortaRixCallbackResult()
    data object HideLoader : DortaRixCallbackResult()
}
