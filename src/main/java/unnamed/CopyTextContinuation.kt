/*
 * Waits until the state is ready, then copies the pending text and range through the state's text
 * source when a pending pair and a source both exist. The done flag is set afterwards on every
 * path that returns normally.
 */
package unnamed


import unnamed.CaTextCopyState as TextFieldState
class CopyTextContinuation(
    private val state: TextFieldState,
) {
    suspend fun run() {
        state.awaitReady()

        val editable = TextFieldState.pendingCopy(state)
        if (editable != null) {
            val charSequence = editable.first
            val textRange = editable.second

            val textSource = state.textSource
            if (textSource != null) {
                // Nothing is copied for empty text or a collapsed range
                if (charSequence.isNotEmpty() && !textRange.collapsed) {
                    textSource.copy(charSequence, textRange)
                }
            }
        }

        state.isCopyDone = true
    }
}
