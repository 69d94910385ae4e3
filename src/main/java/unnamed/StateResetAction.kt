package unnamed

import androidx.compose.ui.layout.Placeable as LayoutNode

import androidx.compose.ui.layout.Placeable

import kotlin.Unit

class StateResetAction(private val state: LayoutNode) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // The argument must be a Placeable.PlacementScope; the held node is placed at offset 0,0.
        with(state as Placeable.PlacementScope) { this@StateResetAction.state.place(0, 0) }
    }
}
