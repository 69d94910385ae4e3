/*
 * Defines every action the payment flow can raise as a subtype of one sealed class, so the
 * compiler can check a when over PaymentAction for completeness. Cases without a payload are data
 * objects, which are singletons with equality and a readable toString, while cases with a payload
 * are data classes compared by value. Many of them carry a source string alongside the plan or
 * payment method.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan

sealed class PaymentAction {
    data class ShowPaymentMethods(val source: String) : PaymentAction()
    data class OnPayButtonClick(val planId: String, val source: String) : PaymentAction()
    data class OnFAQClicked(val source: String) : PaymentAction()
    data class StartInAppBilling(val skuId: String) : PaymentAction()
    data object RestorePurchases : PaymentAction()
    data class UpdatePostPaymentData(val showId: String, val sectionName: String) : PaymentAction()
    data object FetchDeferredShow : PaymentAction()
    data class UpdateSelectedPlan(val subscriptionPlan: SubscriptionPlan) : PaymentAction()
    data object HandleSessionTimeout : PaymentAction()
    data object DismissError : PaymentAction()
    data object HandleDortarixBackPress : PaymentAction()
    data object OnBackClick : PaymentAction()
    data class CheckOrderStatus(val paymentMethod: String) : PaymentAction()
    data object RefreshDDLShowId : PaymentAction()
    /**
     * Only source and eventName are required: params defaults to an empty map and sdks to MIXPANEL
     * and NEURONET, so both are named unless a caller passes its own list.
     */
    data class TrackAnalytics(
        val source: String,
        val eventName: String,
        val params: Map<String, String> = emptyMap(),
        val sdks: List<AnalyticsSdk> = listOf(
            AnalyticsSdk.MIXPANEL,
            AnalyticsSdk.NEURONET
        )
    ) : PaymentAction()

    /**
     * Holds a TextFieldValue rather than a String, so the selection and composition range travel
     * with the typed UPI id.
     */
    data class UpdateUpiId(val upiId: TextFieldValue) : PaymentAction()
    data object ValidateUpiId : PaymentAction()
    /**
     * Differs from StartAutoPayCollectPayment only in carrying a packageName instead of a
     * customUpiId.
     */
    data class StartAutoPayIntentPayment(
        val planId: String,
        val packageName: String,
        val source: String
    ) : PaymentAction()

    data class StartAutoPayCollectPayment(
        val planId: String,
        val customUpiId: String,
        val source: String
    ) : PaymentAction()

    /** Pay for the plan with a card (its expiry as month and two-digit year), through the payment gateway. */
    data class StartCardPayment(val planId: String, val cardNumber: String, val expiryMonth: Int, val expiryYear: Int, val cvv: String, val source: String) : PaymentAction()

    data class OnAddNewUPIItemClick(val planId: String, val source: String) : PaymentAction()

    data class OnScanAndPayClick(val planId: String, val source: String) : PaymentAction()
    data class InitiateQRCodeTransaction(val planId: String, val source: String) : PaymentAction()
    data class SetQRPollingState(val state: PlayState) : PaymentAction()
    /**
     * The remaining time is a Long in milliseconds, so a value of 120000 stands for two minutes.
     */
    data class UpdateQRCountdown(val remainingMs: Long) : PaymentAction()
    data object ShowPaymentBackPressDoubleConfirmationDialog : PaymentAction()
    data class DismissPaymentBackPressDoubleConfirmationDialog(val interaction: String) : PaymentAction()
    data object OnYesCancelClick : PaymentAction()
    data object DismissExitPaymentDialog : PaymentAction()
    data object ShowExitPaymentDialog : PaymentAction()
    data object HideTransactionFailureBottomSheetState : PaymentAction()

    data object ShowAppExitDialog : PaymentAction()
    data object DismissAppExitDialog : PaymentAction()
}
