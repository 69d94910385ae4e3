/*
 * Accumulates the negated current offset, sets visibility to false, then runs onComplete, in that
 * order.
 */
package unnamed

suspend fun OverlayState.fadeOutAndRunContinuation(onComplete: Runnable) {
    val totalElapsed = offset.current
    offset.accumulate(0f - totalElapsed)
    (visibility as VisibilityHolder).visible.setValue(false)
    onComplete.run()
}
