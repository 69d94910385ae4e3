/*
 * Declares a PlayerEvent that carries the id of a show for navigation to payment.
 */
package unnamed

data class NavigationToPayment(val showId: String) : PlayerEvent
