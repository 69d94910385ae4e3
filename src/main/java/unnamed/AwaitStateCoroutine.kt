/*
 * Runs as a two-argument suspending block that brings a pager to the page held in the onboarding
 * state, then publishes into the shared holder whether the pager ended on page 1. The label field
 * drives a two-step state machine: label 0 starts the work, and label 1 resumes after an animated
 * scroll has suspended. For each run, create copies the three captured references onto a new
 * instance, and invoke starts that instance with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState as ContentRef
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendingBlock
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineMarkers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class AwaitStateCoroutine(
    @JvmField val contentRef: ContentRef,
    @JvmField val onBoardingState: OnBoardingScreenState,
    @JvmField val deferred: StateFlow2,
    continuation: Continuation<*>?
) : SuspendingBlock(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return AwaitStateCoroutine(contentRef, onBoardingState, deferred, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as AwaitStateCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val current = contentRef.currentPage
            val target = onBoardingState.pageIndex
            // scroll to the onboarding page before publishing the state
            if (current != target) {
                val easing = FastOutSlowInEasing
                val spec = tween<Float>(500, easing = easing)
                // label is set to 1 before the call, so that if the scroll suspends, the
                // resumption goes straight to publishing instead of scrolling again.
                label = 1
                if (LoginBridge.animateScrollToPage(contentRef, target, spec, this) === suspended) {
                    return suspended
                }
            }
        }
        // The page is read after any scroll: for example, target 1 from page 0 scrolls over 500 ms
        // and then true is published, while a target of 2 publishes false.
        val isPageOne = if (contentRef.currentPage != 1) false else true
        deferred.value = isPageOne
        return Unit
    }
}
