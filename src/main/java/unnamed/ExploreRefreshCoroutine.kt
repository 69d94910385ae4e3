/*
 * Waits 500 ms, then asks the view model to reload explore page data with false.
 */
package unnamed

import kotlinx.coroutines.delay
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

class ExploreRefreshCoroutine(
    private val viewModel: ExploreViewModel,
) {
    suspend fun run() {
        delay(500)
        viewModel.getExplorePageData(false)
    }

}
