// Stand-ins for MoEngage SDK model types and helpers that the copies use (the SDK is served by no registry): called members only.
package unnamed

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import org.json.JSONArray
import org.json.JSONObject

@Target(AnnotationTarget.CONSTRUCTOR, AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class KeepForSerialization

enum class DataType { STRING }

@Serializable
enum class AttributeType { INTEGER, DOUBLE, LONG, BOOLEAN, FLOAT, STRING, ISO_STRING, JSON_ARRAY, JSON_OBJECT, ARRAY }

class LogEnvironment
class AndroidAppInfo
class TokenState
class BatchEvent

/** Attribute values: primitives as JSON primitives, org.json objects and arrays as JSON. */
object INFlutterAttributeValueSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) {
        val element: JsonElement = when (value) {
            is JsonElement -> value
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is JSONObject, is JSONArray -> Json.parseToJsonElement(value.toString())
            else -> JsonPrimitive(value.toString())
        }
        encoder.encodeSerializableValue(JsonElement.serializer(), element)
    }

    override fun deserialize(decoder: Decoder): Any {
        val element = decoder.decodeSerializableValue(JsonElement.serializer())
        if (element is JsonPrimitive && element !is JsonNull) {
            if (element.isString) return element.content
            return element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        }
        return element.toString()
    }
}

object JsonTransformer {
    /** The SDK's data point: event name under "e", its attributes under "a". */
    fun buildDataPoint(name: String, attributes: Any): JSONObject =
        JSONObject().put("e", name).put("a", JSONObject(attributes.toString()))

    @JvmStatic
    fun localTime(): String = SimpleDateFormat("d:M:yyyy:H:m:s", Locale.ENGLISH).format(Date())
}

object CoreUtils {
    fun isInstanceEnabled(sdkInstance: SdkInstance2, context: Context): Boolean = isSdkEnabled(sdkInstance)

    /** Non-interactive events carry N_I_E = 1 in their attributes. */
    fun isInteractiveEvent(dataPoint: String): Boolean =
        try {
            JSONObject(dataPoint).optJSONObject("a")?.optInt("N_I_E", 0) != 1
        } catch (e: Throwable) {
            true
        }
}

/** One REST call of the SDK: where, how and what it sends. */
class RequestData(
    @JvmField val url: android.net.Uri,
    @JvmField val method: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val requestBody: kotlinx.serialization.json.JsonObject?,
    @JvmField val contentType: String = "application/json",
    @JvmField val networkTimeOut: Int = 10,
    @JvmField val shouldAddBody: Boolean = requestBody != null,
    @JvmField val shouldLog: Boolean = true,
    /** The payload encryption of the request: whether it is on, the key and the key's version (off by default). */
    @JvmField val encryptionKey: StatusMessage = StatusMessage(false, "", ""),
) {
    @JvmField val body: kotlinx.serialization.json.JsonObject? = requestBody
}

@Serializable
enum class Environment { DEFAULT }

@Serializable
enum class SourceType { SOURCE_CODE }

@Serializable
enum class EnvironmentType { DEFAULT }

/** The SDK's integration partner of an instance (the first commit names it ConfigListener). */
@Serializable
enum class ConfigListener { SEGMENT, M_PARTICLE }

object MoEngageConstants {
    object Config {
        const val APP_ID = "appId"
        const val ENVIRONMENT = "environment"
        const val CARD_CONFIG = "cardConfig"
        const val PUSH_CONFIG = "pushConfig"
        const val LOG_CONFIG = "logConfig"
        const val TRACKING_OPT_OUT = "trackingOptOut"
        const val RTT_CONFIG = "rttConfig"
        const val IN_APP_CONFIG = "inAppConfig"
        const val DATA_SYNC_CONFIG = "dataSyncConfig"
        const val CONFIG_LISTENER = "configListener"
        const val STORAGE_SECURITY_CONFIG = "storageSecurityConfig"
        const val NETWORK_REQUEST_CONFIG = "networkRequestConfig"
        const val USER_REGISTRATION_CONFIG = "userRegistrationConfig"
        const val MO_ENGAGE_ENVIRONMENT = "moEngageEnvironment"
        const val PROJECT_CONFIG = "projectConfig"
    }
}

/** A config value built from its default on first read unless set before. */
class LazyConfigProperty<T : Any>(private val defaultValue: () -> T) : kotlin.properties.ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = value ?: defaultValue().also { value = it }

    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
        this.value = value
    }
}
