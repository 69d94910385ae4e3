package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.CaBringIntoView as ScopeCloser

// Coroutine body that hands the owner and the action to ScopeCloser
class ScheduledActionLambda(
    private val owner: ActionOwner,
    private val action: () -> Rect2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until ScopeCloser.execute returns. The scope argument is not passed on.
        ScopeCloser.execute(owner, action)
    }
}
