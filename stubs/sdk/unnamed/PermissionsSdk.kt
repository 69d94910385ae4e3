// Stand-in for moko-permissions (dev.icerock.moko:permissions), which no registry serves: the members
// PermissionsViewModel calls. With no activity bound, a request is always reported as cancelled.
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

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
    override suspend fun checkPermission(permission: Permission): NotificationPermissionState =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) NotificationPermissionState.Granted
        else NotificationPermissionState.NotDetermined

    override suspend fun requestPermission(permission: Permission) {
        throw RequestCanceledException(permission, "no activity bound")
    }
}
