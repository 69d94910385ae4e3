/*
 * Loads the primary source unless useAlternate is true.
 */
package unnamed

suspend fun PopUpOwner.resumeCoroutine() {
    if (!useAlternate) loadPrimary()
    else loadAlternate()
}
