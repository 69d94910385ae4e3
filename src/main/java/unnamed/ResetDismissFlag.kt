/*
 * Function that clears a dialog host's dismiss-requested flag.
 */
package unnamed

val ResetDismissFlag: (DialogHost) -> Unit = {
    it.dismissState().dismissRequested = false
}
