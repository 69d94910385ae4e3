// Stand-ins for the MoEngage SDK's event-properties internals that EventPayloadBuilder (the copy of its Properties) uses:
// the attribute holder, account scope and the unsupported-type report (the SDK is served by no registry): called members only.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

enum class AccountScope { PROJECT, PORTFOLIO }

class AttributeValues {
    private val values = LinkedHashMap<String, JsonElement>()

    fun put(key: String, value: JsonElement) {
        values[key] = value
    }

    fun build(): JsonObject = JsonObject(values)
}

/** Plain attributes by name, and the location and date attributes as one-entry objects. */
class AttributeStore {
    @JvmField val attributes = AttributeValues()
    @JvmField val pendingEvents = ArrayList<JsonObject>()
    @JvmField val failedEvents = ArrayList<JsonObject>()
    @JvmField var interactive: Boolean = true
    @JvmField var mode: AccountScope = AccountScope.PROJECT

    fun setAttribute(value: Any, key: String) {
        attributes.put(key, when (value) {
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is JSONObject, is JSONArray -> Json.parseToJsonElement(value.toString())
            else -> JsonPrimitive(value.toString())
        })
    }
}

object ExceptionReporter {
    @JvmStatic
    fun report(throwable: Throwable) = Logger.DEFAULT.print(1, throwable) { "Unsupported event property" }
}
