/*
 * Bundles a dispatcher, a completion callback, dialog properties and a layout direction, so that
 * calling this object as a function hands all three values to dispatch.
 */
package unnamed


import androidx.compose.ui.unit.LayoutDirection as oh5
import androidx.compose.ui.window.DialogProperties as Style
import unnamed.DialogParametersOwner as ActionDispatcher
class ForwardedAction(val owner: ActionDispatcher, val onComplete: () -> Unit, val request: Style, val result: oh5) : () -> Unit {
    override fun invoke() {
        owner.dispatch(onComplete, request, result)
    }
}
