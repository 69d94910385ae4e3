/*
 * Groups the UPI apps and the single Google Play option offered for payment.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class PaymentMethodApps(val upiApps: List<UpiApp>, val googlePlayMethod: GooglePlayMethod)
