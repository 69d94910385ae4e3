package unnamed

import kotlin.Unit

class StateResetAction(private val state: LayoutNode) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        // The argument must be a LayoutNode.Scope; the held node is placed at offset 0,0.
        LayoutNode.Scope.place(state as LayoutNode.Scope, this.state, 0, 0)
    }
}
