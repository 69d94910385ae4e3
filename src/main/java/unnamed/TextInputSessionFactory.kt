package unnamed

import androidx.compose.ui.platform.g
import kotlinx.coroutines.CoroutineScope

class TextInputSessionFactory(private val owner: g) :
    Function1<CoroutineScope, ViewBoundCoroutineScope> {
    override fun invoke(scope: CoroutineScope): ViewBoundCoroutineScope {
        // Each call builds a new scope from the owner, its textInputService and the given scope.
        return ViewBoundCoroutineScope(owner, owner.textInputService, scope)
    }
}
