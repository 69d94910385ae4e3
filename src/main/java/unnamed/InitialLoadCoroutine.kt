/*
 * Returns a coroutine block that scrolls back to item 0 when the notification banner shows and the
 * controller's scroll index is 0 or 1.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState as ActivityCountModel
import kotlinx.coroutines.CoroutineScope
import unnamed.HomeTabState as ViewEffect

internal fun initialLoadCoroutine(
    uiState: ViewEffect,
    controller: ActivityCountModel,
): suspend CoroutineScope.() -> Unit = {
    if (uiState.notifBannerVisible) {
        if (controller.firstVisibleItemIndex <= 1) {
            controller.scrollToItem(0)
        }
    }
}
