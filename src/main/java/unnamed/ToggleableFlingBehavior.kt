/*
 * A nested scroll connection that, while enabled, passes leftover scroll delta and fling velocity
 * to the scrolling logic and reports what it used; when disabled it consumes nothing.
 */
package unnamed

import unnamed.CaNestedScrollConnection as NestedScrollHandler
import unnamed.CaFlingSource as FlowSource
import unnamed.CaScrollingLogic as ScrollLogic
import androidx.compose.ui.unit.Velocity as FlingVelocity


internal class ToggleableFlingBehavior  (
    private val source: FlowSource,
    private var enabled: Boolean,
) : NestedScrollHandler {

    override fun onPostScroll(sourceType: Int, consumed: Long, available: Long): Long = when {
        !enabled -> 0L
        else -> {
            val logic = source as ScrollLogic
            // While the scroll state is busy, none of the leftover scroll is consumed.
            if (logic.scrollState.isBusy()) {
                0L
            } else {
                // The available offset is turned into a delta and reversed before dispatch, then
                // the consumed amount is reversed back, so the reported offset has the caller's
                // sign.
                logic.toOffset(logic.reverse(logic.scrollState.dispatchDelta(logic.reverse(logic.toDelta(available)))))
            }
        }
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity =
        if (enabled) {
            val logic = source as ScrollLogic
            // When fling is blocked, flung is zero, so the whole available velocity is reported as
            // consumed.
            val flung = if (logic.isFlingBlocked) FlingVelocity.Zero else logic.fling(available)
            available.minus(flung)
        } else FlingVelocity.Zero
}
