package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AwaitStateCoroutine(
    @JvmField val contentRef: ContentRef,
    @JvmField val onBoardingState: OnBoardingScreenState,
    @JvmField val deferred: StateFlow2,
    continuation: Continuation<*>?
) : SuspendingBlock(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return AwaitStateCoroutine(contentRef, onBoardingState, deferred, continuation)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as AwaitStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                Failures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val current = contentRef.pager.currentPage.intValue()
            val target = onBoardingState.pageIndex
            // scroll to the onboarding page before publishing the state
            if (current != target) {
                val easing = Easings.defaultCurve
                val spec = PolicyFactory.create(500, 2, easing)
                label = 1
                if (ContentRef.scrollToPage(contentRef, target, spec, this, 2) === suspended) {
                    return suspended
                }
            }
        }
        // The page is read again after any scroll. The published value is true only if the pager
        // ended on page 1, whatever pageIndex was.
        val isPageOne = if (contentRef.pager.currentPage.intValue() != 1) false else true
        deferred.setValue(isPageOne)
        return Unit
    }
}
