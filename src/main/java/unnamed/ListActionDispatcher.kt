/*
 * Bundles an ActionDispatcher over the callback with seven singleton actions, each changing an
 * EventPayload only while visible.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver as ActionDispatcher

class ListActionDispatcher(
    callback: (() -> Unit) -> Unit
) {

    val dispatcher = ActionDispatcher(callback)
    val collapseAction = CollapseAction
    val expandAction = ExpandAction
    val toggleAction = ToggleAction
    val hideAction = HideStateAction
    val dismissAction = DismissStateAction
    val closeAction = CloseStateAction
    val resetAction = ResetStateAction
}
