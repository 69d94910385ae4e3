/*
 * Lists every navigation request the payment view model can emit as one sealed hierarchy, so a
 * when over it on the screen side can be exhaustive without an else branch. The objects carry no
 * data. The data classes carry the plan, source or prices a destination needs.
 */
package unnamed

import story.tv.drama.reels.feature.payment.domain.model.PaymentType

/** Navigation the payment view model asks its screen for. */
sealed class PaymentSideEffect {
    data object NavigateBack : PaymentSideEffect()
    data object NavigateToSuccess : PaymentSideEffect()
    /**
     * A plain class, so two instances are never equal, unlike the data objects beside it.
     */
    class NavigateToPaymentPlan : PaymentSideEffect()
    data class NavigateToHome(val from: String) : PaymentSideEffect()
    data class NavigateToFailure(@JvmField val isSessionExpired: Boolean = false) : PaymentSideEffect()
    data class NavigateToPaymentProcessingLoader(@JvmField val paymentMethod: String) : PaymentSideEffect()
    data class NavigateToPaymentUsingUpi(@JvmField val planId: String, val source: String) : PaymentSideEffect()
    data class NavigateToPaymentUsingQrCode(@JvmField val planId: String, val source: String) : PaymentSideEffect()
    data class NavigateToFaq(val source: String, val planType: PaymentType?) : PaymentSideEffect()
    data class NavigateToShowPaymentMethods(
        val planId: String,
        val title: String,
        val originalPrice: Double,
        val discountedPrice: Double,
        val screenSource: String,
    ) : PaymentSideEffect()
}
