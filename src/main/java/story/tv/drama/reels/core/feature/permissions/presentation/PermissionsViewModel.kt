/*
 * Tracks the notification permission as Compose-observable state and sends requests through the
 * injected PermissionsController. The state is read once at construction, and read again on
 * refresh or after a cancelled or failed request. Each request maps its outcome exception to a
 * state and to one caller callback, while a busy flag rejects overlapping calls. Opening the
 * settings screen casts the controller to its concrete implementation to get a context.
 */
package story.tv.drama.reels.core.feature.permissions.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import unnamed.DeniedAlwaysException
import unnamed.DeniedException
import io.github.aakira.napier.Napier
import unnamed.NotificationPermissionState
import unnamed.POST_NOTIFICATION
import unnamed.Permission
import unnamed.PermissionsController
import unnamed.PermissionsControllerImpl
import unnamed.RequestCanceledException
import androidx.lifecycle.ViewModel as ViewModelBase
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

/**
 * ViewModel for managing the notification permission.
 * 
 * This ViewModel tracks the permission state, requests the permission including permanent denial
 * detection, and opens the app settings screen.
 */
internal class PermissionsViewModel(
    private val permissionsController: PermissionsController
) : ViewModelBase() {

    /**
     * Stays NotDetermined until the check launched from init completes; only this class can write
     * it.
     */
    var notificationPermissionState: NotificationPermissionState by mutableStateOf(NotificationPermissionState.NotDetermined)
        private set

    /**
     * Set inside the launched request and cleared in finally, so it resets after success, every
     * caught exception and cancellation.
     */
    var permissionRequestInProgress: Boolean by mutableStateOf(false)
        private set

    init {
        checkInitialPermissionState()
    }
    
    private fun checkInitialPermissionState() {
        viewModelScope.launch {
            try {
                // Any exception here, coroutine cancellation included, is only logged and leaves
                // the previous state in place.
                val currentState = permissionsController.checkPermission(Permission.POST_NOTIFICATION)
                notificationPermissionState = currentState
                Napier.d { "Initial permission state: $notificationPermissionState" }
            } catch (e: Exception) {
                Napier.e { "Error checking initial permission state" }
            }
        }
    }
    
    /**
     * Opens the app settings screen where user can manually enable notifications.
     */
    fun openAppSettings() {
        try {
            // For any other controller type this cast throws, and the catch below only logs it.
            val androidController = permissionsController as PermissionsControllerImpl
            val context = androidController.context
            
            val intent = android.content.Intent().apply {
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = android.net.Uri.fromParts("package", context.packageName, null)
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Napier.e { "Error opening app settings" }
        }
    }
    
    /**
     * Refresh the permission state from the system.
     */
    fun refreshPermissionState() {
        // Launches a fresh check and returns at once, so the state changes later.
        checkInitialPermissionState()
    }

    fun requestNotificationPermission(
        onGranted: () -> Unit = {},
        onDenied: () -> Unit = {},
        onDeniedAlways: () -> Unit = {},
        onError: (Exception) -> Unit = {},
        isHomePagePermissionFlow: Boolean = false
    ) {
        // A call made while a request is running returns without invoking any callback.
        if (permissionRequestInProgress) {
            return
        }

        viewModelScope.launch {
            permissionRequestInProgress = true
            try {
                // Falls through to the re-check only when no exception is thrown; each refusal
                // path arrives as one of the exceptions caught below.
                permissionsController.requestPermission(Permission.POST_NOTIFICATION)

                val currentState = permissionsController.checkPermission(Permission.POST_NOTIFICATION)
                notificationPermissionState = currentState
                Napier.d { "Updated permission state: $notificationPermissionState" }

                onGranted()

            } catch (deniedAlways: DeniedAlwaysException) {
                // Sets the state directly rather than reading it again from the system.
                notificationPermissionState = NotificationPermissionState.DeniedAlways
                Napier.w { "Permission permanently denied: ${deniedAlways.message}" }
                onDeniedAlways()

            } catch (denied: DeniedException) {
                notificationPermissionState = NotificationPermissionState.Denied
                Napier.w { "Permission denied: ${denied.message}" }
                onDenied()

            } catch (cancelled: RequestCanceledException) {
                // A cancelled request invokes no callback and only reloads the state.
                Napier.w { "Permission request cancelled: ${cancelled.message}" }
                refreshPermissionState()

            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation does not reach the generic handler and
                // trigger onError.
                throw e

            } catch (e: Exception) {
                Napier.e { "Failed to request notification permission: ${e.message}" }
                // The refresh runs asynchronously, so onError may run before the new state is
                // stored.
                refreshPermissionState()
                onError(e)

            } finally {
                permissionRequestInProgress = false
            }
        }
    }
}
