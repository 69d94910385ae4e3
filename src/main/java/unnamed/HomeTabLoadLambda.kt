/*
 * Coroutine body for loading a home tab. It reports the tab list's first visible index to the view
 * model as a Scroll action and, unless shouldDelay is set, scrolls the page list back to item 0.
 * create copies the captured values into a fresh instance for each run, and invokeSuspend is a
 * two-step state machine keyed on label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.lazy.LazyListState as ValueHolder
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import kotlin.coroutines.jvm.internal.SuspendLambda as CoroutineLambda
import unnamed.Scroll as ScrollIndexAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

internal class HomeTabLoadLambda(
    val viewModel: HomeTabViewModel,
    val tabStateHolder: ValueHolder,
    val shouldDelay: Boolean,
    val pageStateHolder: ValueHolder,
    continuationArg: Continuation<in HomeTabLoadLambda>?
) : CoroutineLambda(2, continuationArg as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Stays 0 for the first step and becomes 1 once the scroll call has started, so a resume lands
     * in the second branch.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        HomeTabLoadLambda(
            viewModel,
            tabStateHolder,
            shouldDelay,
            pageStateHolder,
            completion as Continuation<in HomeTabLoadLambda>
        )

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as HomeTabLoadLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                // getOrThrow rethrows any failure passed in when the coroutine is resumed.
                result.getOrThrow()
                val currentTabsList = tabStateHolder.firstVisibleItemIndex
                val gkState = ScrollIndexAction(currentTabsList)
                viewModel.onAction(gkState)
                // When shouldDelay is true, no scroll happens and the body completes in a single
                // step.
                if (!shouldDelay) {
                    label = 1
                    // label is set before the call so that a later resume resumes in branch 1;
                    // returning the marker suspends the coroutine.
                    if (TabsBridge.scrollToItem(pageStateHolder, 0, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> {
                // Any label other than 0 or 1 means the body was resumed in an invalid state.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
