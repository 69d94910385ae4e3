/*
 * Starts constraint tracking for one WorkSpec in a new CoroutineScope on the given dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class WorkConstraintsTracking {
    companion object {
        @JvmField
        val TAG: String = androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker")

        @JvmStatic
        fun launchTracking(
            tracker: androidx.work.impl.constraints.WorkConstraintsTracker,
            workSpec: androidx.work.impl.model.WorkSpec,
            dispatcher: CoroutineDispatcher,
            listener: androidx.work.impl.constraints.OnConstraintsStateChangedListener,
        ): Job {
            // The scope has no parent and is not kept, so the returned Job is the only way to
            // cancel tracking.
            return CoroutineScope(dispatcher).launch(block = ConstraintsTrackingBlock(tracker, workSpec, listener, null))
        }
    }
}
