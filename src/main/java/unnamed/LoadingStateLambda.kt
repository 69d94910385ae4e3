/*
 * Stores the chosen value in selectedItem, then calls StateObserver.observe with a ProcessLambda
 * on this view model and an ActionDispatchLambda wrapping action.
 */
package unnamed

import unnamed.AnchoredRestartable as StateObserver
import unnamed.CaDraggableState as ContentViewModel
import unnamed.CaFunction4 as ItemAction
import unnamed.anchoredDragInputs as ProcessLambda

suspend fun ContentViewModel.loadingState(value: Any?, action: ItemAction) {
    selectedItem.setValue(value)
    StateObserver.observe(ProcessLambda(this, 4), ActionDispatchLambda(action, this, null))
}
