/*
 * Returns a coroutine block that scrolls back to item 0 when the notification banner shows and the
 * controller's scroll index is 0 or 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun initialLoadCoroutine(
    uiState: ViewEffect,
    controller: ActivityCountModel,
): suspend CoroutineScope.() -> Unit = {
    if (uiState.showNotificationPermissionBanner) {
        if (controller.scrollPosition.indexState.intValue <= 1) {
            controller.scrollToItem(0)
        }
    }
}
