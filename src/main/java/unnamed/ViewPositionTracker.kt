/*
 * Checks once per frame whether an attached view has moved on screen and calls onPositionChanged
 * when it has, stopping once the scope is no longer active. Before each frame wait, the context
 * must not contain a ContextPolicy element.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ViewPositionTracker(private val view: TrackedView) {

    suspend fun track(scope: CoroutineScope) {
        if (!scope.isActive) return
        if (coroutineContext[ContextPolicy.Key] != null) {
            Preconditions.fail()
            return
        }
        coroutineContext.requireFrameClock().awaitFrame { }
        while (true) {
            val location = view.screenLocation
            if (view.isAttachedToWindow) {
                // The previous coordinates are read before getLocationOnScreen overwrites the same
                // array, which is reused as the last known position.
                val previousX = location[0]
                val previousY = location[1]
                view.locationView.getLocationOnScreen(location)
                if (previousX != location[0] || previousY != location[1]) {
                    view.onPositionChanged()
                }
            }
            if (!scope.isActive) break
            if (coroutineContext[ContextPolicy.Key] != null) {
                Preconditions.fail()
                return
            }
            coroutineContext.requireFrameClock().awaitFrame { }
        }
    }
}
