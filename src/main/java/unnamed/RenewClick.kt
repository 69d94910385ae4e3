/*
 * Popup event carrying the source of a renew click.
 */
package unnamed

data class RenewClick(val source: String) : PopUpInterface
