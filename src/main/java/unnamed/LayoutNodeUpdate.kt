/*
 * Placement block that puts the wrapped Placeable at offset (0, 0) within its parent.
 */
package unnamed

import androidx.compose.ui.layout.Placeable as LayoutItem

import androidx.compose.ui.layout.Placeable

class LayoutNodeUpdate(val node: LayoutItem) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { node.place(0, 0) }
    }
}
