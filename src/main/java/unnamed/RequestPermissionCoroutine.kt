/*
 * Handles a permission request by its type. Notification types first report that the popup was
 * seen, then ask the view model for notification permission, with result callbacks that all write
 * into one shared boolean state. Date, time and format types need no prompt and set the state to
 * true at once.
 */
package unnamed

import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import unnamed.S7BooleanState as MutableBooleanState

internal suspend fun requestPermissionCoroutine(
    permissionType: PermissionType,
    onPermissionResult: (String, Map<String, String>) -> Unit,
    viewModel: PermissionsViewModel,
    resultState: MutableBooleanState,
) {
    when (permissionType) {
        PermissionType.POST_NOTIFICATIONS,
        PermissionType.POST_NOTIFICATIONS_INFO,
        -> {
            permissionType.toString()
            // The event is sent before the system request, so it fires even if the request is
            // later denied.
            onPermissionResult(
                "notification_popup_seen",
                emptyMap(),
            )
            // The three callbacks share the handler and the state and differ only in their last
            // argument.
            viewModel.requestNotificationPermission(
                PermissionCallback(onPermissionResult, resultState, 0),
                PermissionCallback(onPermissionResult, resultState, 1),
                PermissionCallback(onPermissionResult, resultState, 2),
                ResultSetterLambda(resultState, 6),
            )
        }

        PermissionType.DEFAULT_DATE_TIME_ZONE,
        PermissionType.DEFAULT_DATE_FORMAT,
        PermissionType.DEFAULT_TIME_FORMAT,
        -> {
            permissionType.toString()
            resultState.value = true
        }
    }
}
