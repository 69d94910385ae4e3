// Stand-ins for MoEngage SDK classes whose first-commit names stand for other things in package unnamed (the SDK is
// served by no registry), imported by the copies that mean the SDK's: called members only.
package unnamed.moengage

import com.moengage.pushbase.push.PushMessageListener
import unnamed.SdkInstance2

/** The push-base module's permission state observer of one instance (unnamed.PermissionStateListener is its push handler). */
class PermissionStateListener(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField val pushMessageListener: PushMessageListener = PushMessageListener()
}

/** The push-amp module's state observer of one instance (unnamed.StateHolder is a Compose state holder's copy). */
class StateHolder(@JvmField val sdkInstance: SdkInstance2)

/** The outlined StringBuilder append of the SDK's log messages (unnamed.HashUtils is another library's). */
object HashUtils {
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}

object StringBuilderUtil {
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}
