// Stand-in for the MoEngage SDK (not served by any registry): the usage tracker, the push permission
// result and its handler that ActionFunction's bodies 17, 28 and else call. Called members only.
package unnamed

import android.content.Context
import android.os.Bundle

class UsageTracker(@JvmField val tag: String = "Core_UsageTracker")

/** The permission result handed to the push module. */
class PermissionResult(@JvmField val bundle: Bundle)

/** The push module's SDK instance as the permission handler reads it: a() is its logger. */
class PushSdkInstance(private val logger: Logger) { fun a(): Logger = logger }

/** The push module's permission handler: b its SDK instance, c(context, extras) records a result. */
class PushPermissionHandler(@JvmField val b: PushSdkInstance) { fun c(context: Context, extras: Bundle) {} }

/** Holds the push permission handler (ActionFunction bodies 28 and else). */
class PushPermissionListener(@JvmField val listener: PushPermissionHandler)

/** Body 28's log line. */
class ListenerLambda(private val listener: PushPermissionHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = "PushBase_PermissionHandler onPermissionResult() : "
}
