/*
 * Each invocation builds a new ViewBoundCoroutineScope from the owner, the owner's
 * textInputService and the given coroutine scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.ui.platform.AndroidComposeView as g
import kotlinx.coroutines.CoroutineScope

class TextInputSessionFactory(private val owner: g) :
    Function1<CoroutineScope, ViewBoundCoroutineScope> {
    override fun invoke(scope: CoroutineScope): ViewBoundCoroutineScope {
        return ViewBoundCoroutineScope(owner, owner.textInputService, scope)
    }
}
