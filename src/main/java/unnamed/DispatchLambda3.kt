/*
 * Invoking it passes the stored modifier node to the dispatcher's dispatch method.
 */
package unnamed


import androidx.compose.ui.Modifier.Node as ModifierNode
class DispatchLambda3(val dispatcher: TranslationDispatcher, val request: ModifierNode) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatch(request)
    }
}
