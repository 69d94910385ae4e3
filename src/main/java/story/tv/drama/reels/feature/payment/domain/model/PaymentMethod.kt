/*
 * Pairs `PaymentMethodApps` with a list of handle strings, which may be empty.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class PaymentMethod(
    val paymentMethodApps: PaymentMethodApps,
    val handle: List<String>
)
