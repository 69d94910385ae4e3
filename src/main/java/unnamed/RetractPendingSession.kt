/*
 * Suspending shorthand that calls retractPending on a SessionHandler2.
 */
package unnamed

suspend fun SessionHandler2.retractPendingSession() {
    retractPending()
}
