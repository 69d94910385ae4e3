// Stand-ins for the MoEngage SDK core module's request and event plumbing that SdkInitController handles
// (the SDK is served by no registry): called members only.
package unnamed

import android.content.Context

enum class RequestCase { SDK_DE_INITIALISED }

enum class SdkEventType { LOGGED_OUT, DATA_CLEARED, SDK_REMOTE_CONFIG_SYNCED }

class SdkEvent(@JvmField val type: SdkEventType, @JvmField val runAsync: Boolean)

/** RequestHandler in SdkInitController (another RequestHandler exists in LibCStubs.kt). */
interface SdkRequestHandler {
    fun onRequest(request: MigrationContext)
}

interface EventHandler {
    fun onEvent(event: SdkEvent)
}

/** A request's attributes; isEnabled() reads the "isEnabled" flag. */
class Payload(attributes: Map<String, Any>?, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    @JvmField val attributes: MutableMap<String, Any> = LinkedHashMap(attributes ?: emptyMap())

    @JvmField val values: MutableMap<String, Any> = this.attributes

    fun isEnabled(): Boolean? = attributes["isEnabled"] as Boolean?

    fun putValue(value: Any, key: String): Payload = apply { attributes[key] = value }

    fun toMap(): Map<String, Any> = attributes

    fun getValues(): Map<String, Any> = values
}

/** ScopeCloser in SdkInitController: ends and clears the SDK's per-user state (the stored user identifiers). */
object SdkScopeCloser {
    fun close() {}

    fun clear(context: Context) = RepositoryProvider.getRepository().clearIdentifiers()
}
