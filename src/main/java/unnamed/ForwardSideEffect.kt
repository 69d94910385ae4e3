/*
 * Placement callback that ignores its scope and calls ComposeFactory.place with the stored owner
 * and handler.
 */
package unnamed

import androidx.compose.ui.layout.Placeable as PlaceableItem

class ForwardSideEffect(
    private val owner: GraphElement,
    private val handler: ScopeVm
) : (PlaceableItem.PlacementScope) -> Unit {
    override fun invoke(input: PlaceableItem.PlacementScope) {
        ComposeFactory.place(owner, handler)
    }
}
