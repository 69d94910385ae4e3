/*
 * Pushes a pending text and selection into the active input session once the state reports it is
 * ready. It returns early when nothing is pending, when there is no session, or when the text is
 * empty or the selection collapsed.
 */
package unnamed


import unnamed.CaSelectionSyncState as TextFieldState
import kotlinx.coroutines.withContext

internal suspend fun sync(
	state: TextFieldState,
	textFieldPosition: Long
) {
	state.awaitSelectionReady()
	val selectionState = state.pendingSelection() ?: return
	val (textValue, textFieldSelection) = selectionState
	val textInputSession = state.inputSession ?: return
	// Empty text and collapsed selections are skipped
	if (textValue.isEmpty() || textFieldSelection.collapsed) return

	// The update runs on the session's own dispatcher and suspends until it finishes.
	withContext(context = textInputSession.dispatcher) {
		textInputSession.update(newText = textValue, newSelection = textFieldSelection)
	}
}
