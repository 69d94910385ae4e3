/*
 * Action carrying the renew click source; toString prints it under the name RenewClick.
 */
package unnamed

data class RenewClickEvent(val source: String) : PopUpInterface {
    override fun toString(): String = "RenewClick(source=" + source + ")"
}
