/*
 * Models every state a billing flow can report as one sealed hierarchy: four payload-free status
 * objects, a BillingResult2 branch for successful outcomes with their payloads, and a BillingError
 * branch where each subclass carries a message. Because the hierarchy is sealed, a when over
 * BillingState can be exhaustive without an else branch.
 */
package unnamed

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo
import story.tv.drama.reels.core.feature.kratos.data.model.VerifyOrderResponseDto as VerifyOrderResponse

sealed class BillingState {
    data object Loading : BillingState()
    data object PurchasePending : BillingState()
    data object HideLoader : BillingState()
    data object Cancelled : BillingState()


    sealed class BillingResult2 : BillingState() {
        data class ProductsLoaded(val products: List<InAppProductDetails>) : BillingResult2()
        data class PurchaseSuccess(val purchaseInfo: InAppPurchaseInfo) : BillingResult2()
        /**
         * Both this response and the restore response are nullable, so a success can be reported
         * without a body.
         */
        data class VerifySuccess(val verifyResponse: VerifyOrderResponse?) : BillingResult2()
        data class RestoreSuccess(val restoreResponse: RestorePurchaseResponse?) : BillingResult2()
        data object BillingReady : BillingResult2()
    }

    sealed class BillingError : BillingState() {
        /**
         * Every error overrides this, and all but Generic supply default text, so Generic always
         * needs explicit text.
         */
        abstract val message: String

        data class PurchaseAlreadyOwned(override val message: String = "You are already subscribed!") : BillingError()
        data class Generic(override val message: String) : BillingError()
        data class NoInternet(override val message: String = "No internet connection") : BillingError()
        data class BillingSetupFailed(override val message: String = "Billing setup failed") : BillingError()
        data class PurchaseCancelled(override val message: String = "Purchase cancelled") : BillingError()
        data class VerifyFailed(override val message: String = "Purchase verification failed") : BillingError()
        data class CreateOrderFailed(override val message: String = "Failed to create order") : BillingError()
    }
}
