@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import androidx.compose.runtime.snapshots.Snapshot
import unnamed.CaTextActionState as TextFieldState
import unnamed.CaTextAction as TextAction
/**
 * Waits until the text field is ready, then dispatches a callback with the currently available
 * actions, such as cut/copy/paste/selectAll/undo.
 */
internal suspend fun TextFieldState.dispatchActions() {
    awaitReady()
    // Restored in finally, so the previous snapshot is current again even if a can* check throws.
    val previousSnapshot = Snapshot.currentSnapshot()
    val observer = previousSnapshot?.readObserver
    val newSnapshot = Snapshot.makeCurrent(previousSnapshot)
    try {
        // action kinds: 0 cut, 1 copy, 2 paste, 3 select all, 4 undo
        val cut = if (canCut()) TextAction(this, 0) else null
        val copy = if (canCopy()) TextAction(this, 1) else null
        val paste = if (canPaste()) TextAction(this, 2) else null
        val selectAll = if (canSelectAll()) TextAction(this, 3) else null
        val undo = if (canUndo()) TextAction(this, 4) else null
        // dispatch callback
        actionCallback?.onActionsAvailable(currentBounds(), cut, paste, copy, selectAll, undo)
    }
    finally {
        Snapshot.restore(previousSnapshot, newSnapshot, observer)
    }
}
