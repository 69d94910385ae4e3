// Stand-ins for MoEngage SDK classes whose first-commit names stand for other things in package unnamed (the SDK is
// served by no registry), imported by the copies that mean the SDK's: called members only.
@file:JvmName("AppHelpers")

package unnamed.moengage

import com.moengage.pushbase.push.PushMessageListener
import unnamed.SdkInstance2

/** The push-base module's permission state observer of one instance (unnamed.PermissionStateListener is its push handler). */
class PermissionStateListener(@JvmField val sdkInstance: SdkInstance2) {
    @JvmField val pushMessageListener: PushMessageListener = PushMessageListener()
}

/** The push-amp module's state observer of one instance (unnamed.StateHolder is a Compose state holder's copy). */
class StateHolder(@JvmField val sdkInstance: SdkInstance2)

/** The SDK's log tag of an instance (as AppHelpers.kt's buildInstanceTag, which does not compile yet). */
fun buildInstanceTag(tag: String?, instanceId: String?): String {
    val base = if (instanceId == null) "MoEngage" else "MoEngage-Instance-$instanceId"
    return if (tag != null) "$base-$tag" else base
}

/** The outlined StringBuilder append of the SDK's log messages (unnamed.HashUtils is another library's). */
object HashUtils {
    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}

object StringBuilderUtil {
    @JvmStatic
    fun append(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()
}

/** The preferences file of an instance: "pref_moe" for the default one, else suffixed by the instance id. */
fun getPrefName(meta: unnamed.InstanceMeta): String =
    if (meta.isDefaultInstance) "pref_moe" else "pref_moe_" + meta.instanceId

/** The encrypted preferences file of an instance, named as [getPrefName] with "_encrypted". */
fun getEncryptedPrefName(meta: unnamed.InstanceMeta): String =
    if (meta.isDefaultInstance) "pref_moe_encrypted" else "pref_moe_encrypted_" + meta.instanceId

/** The app's private preferences file of this name. */
fun getSharedPrefs(context: android.content.Context, name: String): android.content.SharedPreferences =
    context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE)
