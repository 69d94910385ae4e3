/*
 * Wraps an ExploreViewModel as a zero-argument callback whose invoke calls its handleRetry, so it
 * can be passed wherever a retry lambda is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

class ExploreRetryFunction(viewModel: Any?) : FunctionReferenceImpl(
    0, viewModel, ExploreViewModel::class.java, "handleRetry", "handleRetry()V", 0
), () -> Any? {
    override fun invoke(): Any? = (receiver as ExploreViewModel).handleRetry()
}
