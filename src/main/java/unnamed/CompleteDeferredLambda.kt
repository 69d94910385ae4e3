/*
 * Completes the deferred with the flag and action pair; only the first call takes effect, and
 * later completions are ignored.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class CompleteDeferredLambda(val deferred: CompletableDeferred<Pair<Boolean, () -> Unit>>) : (Boolean, () -> Unit) -> Unit {
    override fun invoke(flag: Boolean, action: () -> Unit) {
        val pair = Pair(flag, action)
        deferred.complete(pair)
    }
}
