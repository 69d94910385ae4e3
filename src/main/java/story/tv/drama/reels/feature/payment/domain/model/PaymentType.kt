/*
 * A closed set of two plan kinds, so a `when` over them can be exhaustive.
 */
package story.tv.drama.reels.feature.payment.domain.model

sealed class PaymentType {
    data object SUBSCRIPTION : PaymentType()
    data object TRIAL : PaymentType()
}
