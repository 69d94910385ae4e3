/*
 * Handles a mandate-info result on the home screen: loading is always cleared first, success
 * reports the mandate count to analytics, and failure falls back to the stored user state.
 */
package unnamed

import java.util.Objects
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

class HomeUserStateCoroutine(val viewModel: HomeParentViewModel) {
    suspend fun invokeSuspend(result: Result<MandateInfo?>) {
        viewModel.updateState { copy(showLoader = false) }
        result.onSuccess { mandateInfo ->
            Objects.toString(mandateInfo?.mandateCount)
            viewModel.analyticsManager.setUserProperties(
                mapOf("mandate_count" to mandateInfo?.mandateCount.toString())
            )
        }
        result.onFailure { error ->
            try {
                val userState = viewModel.dataStoreManager.getUserState()
                viewModel.updateState {
                    copy(
                        userState = userState
                    )
                }
            } catch (e: Exception) {
                viewModel.updateState { copy(hasError = true) }
            }
        }
    }
}
