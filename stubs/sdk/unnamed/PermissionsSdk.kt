// Stand-in for moko-permissions (dev.icerock.moko:permissions), which no registry serves: the members
// PermissionsViewModel calls. It answers from the host's own permission state: a request of a permission
// Android reports denied ends denied (no dialog is shown), a granted one ends granted.
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.MutableStateFlow

interface Permission { companion object }

object PostNotificationPermission : Permission

val Permission.Companion.POST_NOTIFICATION: Permission get() = PostNotificationPermission

enum class NotificationPermissionState { NotDetermined, Granted, Denied, DeniedAlways }

open class DeniedException(val permission: Permission, message: String? = null) : Exception(message)

class DeniedAlwaysException(permission: Permission, message: String? = null) : DeniedException(permission, message)

class RequestCanceledException(val permission: Permission, message: String? = null) : Exception(message)

interface PermissionsController {
    suspend fun checkPermission(permission: Permission): NotificationPermissionState
    suspend fun requestPermission(permission: Permission)
}

class PermissionsControllerImpl(val context: Context) : PermissionsController {
    /**
     * The library's launcher and activity holders, which its bind(activity) fills and its ON_DESTROY
     * observer (the copy ViewModelClearingObserver) unregisters and clears. The stand-in binds no activity:
     * it asks no dialog, so they stay empty.
     */
    @JvmField val launcherFlow = MutableStateFlow<ActivityResultLauncher<*>?>(null)

    @JvmField val currentState = MutableStateFlow<Activity?>(null)

    private fun granted() = if (Build.VERSION.SDK_INT >= 33)
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    else NotificationManagerCompat.from(context).areNotificationsEnabled()

    override suspend fun checkPermission(permission: Permission): NotificationPermissionState =
        if (granted()) NotificationPermissionState.Granted else NotificationPermissionState.NotDetermined

    override suspend fun requestPermission(permission: Permission) {
        if (!granted()) throw DeniedException(permission, "denied by the host")
    }

    companion object {
        /** The class's static int that the observer copy reads and does not use (R8 kept the read); 0. */
        @JvmField val instanceCount: Int = 0
    }
}
