/*
 * Three singleton states, so a `when` over them can cover every case without an `else`.
 */
package story.tv.drama.reels.feature.payment.domain.model

sealed class MOrderStatus {
    object CREATED : MOrderStatus()
    object ACTIVE : MOrderStatus()
    object FAILURE : MOrderStatus()
}
