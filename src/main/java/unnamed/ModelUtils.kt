/*
 * Classifies attribute values into AttributeType and provides helpers on SdkInstance. Strings are
 * probed by an ISO parse and object arrays by their component type. Each probe that throws is
 * logged and counted as a non-match. The SdkInstance helpers find the newest storage timestamp,
 * decide whether syncing is allowed, and persist an event. persistEvent drops the event when the
 * state check fails, and otherwise inserts a PendingEvent through the repository.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import kotlin.jvm.internal.Ref
import kotlin.math.max
import org.json.JSONArray
import org.json.JSONObject
import unnamed.PersistEventLogMessage as DispatchAction

/**
 * Branches are checked in order against boxed types. A blank string is STRING without parsing. A
 * non-blank string is ISO_STRING only if IsoParser.parse returns, and any throwable logs the
 * string and yields STRING.
 */
fun Any.toAttributeType(): AttributeType =
    when (this) {
        is Int -> AttributeType.INTEGER
        is Double -> AttributeType.DOUBLE
        is Long -> AttributeType.LONG
        is Boolean -> AttributeType.BOOLEAN
        is Float -> AttributeType.FLOAT
        is JSONArray -> AttributeType.JSON_ARRAY
        is JSONObject -> AttributeType.JSON_OBJECT
        is String -> {
            try {
                if (this.isBlank()) {
                    AttributeType.STRING
                } else {
                    IsoParser.parse(this)
                    AttributeType.ISO_STRING
                }
            } catch (e: Throwable) {
                Logger.log(message = ParseErrorMessage(this, 9))
                AttributeType.STRING
            }
        }

        else -> {
            // Any other value, such as a List or Map, is ARRAY only when isSupportedArray accepts
            // it and STRING otherwise.
            if (this.isSupportedArray()) {
                AttributeType.ARRAY
            } else {
                AttributeType.STRING
            }
        }
    }

/**
 * Starts from 0, so an empty map returns 0. Each instance contributes the larger of its init
 * storage and remote storage timestamps; for example, instances (5, 9) and (12, 3) give 12.
 */
fun Map<*, SdkInstance>.maxLastModified(): Long {
    val lastModified = Ref.LongRef()
    for (sdkInstance in values) {
        lastModified.element = max(
            lastModified.element,
            max(sdkInstance.initConfig.storageConfig().lastModified(), sdkInstance.remoteConfig().storage.lastModified)
        )
    }
    Logger.log(message = MaxLastModifiedMessage(lastModified, 0))
    return lastModified.element
}

fun Any.isSupportedArray(): Boolean {
    // Object arrays pass when their component type is String, JSONObject or a boxed Int, Float,
    // Short, Long or Double, or a subtype of one. An Array<Any> fails even if it holds only
    // strings, and byte, char and boolean arrays never pass.
    return isPrimitiveArray() ||
            (this is Array<*>
                    && ((try {
                String::class.java.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                Int::class.javaObjectType.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                Float::class.javaObjectType.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                Short::class.javaObjectType.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                Long::class.javaObjectType.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                Double::class.javaObjectType.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    || (try {
                JSONObject::class.java.isAssignableFrom(this.javaClass.componentType)
            } catch (e: Throwable) {
                Logger.log(1, e, message = ComponentTypeErrorMessage)
                false
            })
                    ))
}

fun Any.isPrimitiveArray(): Boolean = this is IntArray ||
        this is ShortArray ||
        this is DoubleArray ||
        this is FloatArray ||
        this is LongArray

/**
 * True only when the SDK state is enabled and the stored state read through the repository is not
 * disabled; the repository is fetched before either check.
 */
fun SdkInstance.shouldSync(context: Context): Boolean {
    return AppStateChecker.getRepository(this, context).let { appStateCheck ->
        SdkStates.getSdkState(this).isEnabled && !appStateCheck.storage.readState().isDisabled
    }
}

fun Attribute.isPortfolioAttribute(): Boolean {
    return this.attributeType == AttributeKind.PORTFOLIO
}

internal fun persistEvent(context: Context, event: Event, sdkInstance: SdkInstance) {
    if (SdkStates.getSdkState(sdkInstance).isSatisfied(StateCheck.USER_STATE_CONTEXT_INVALID).not()) {
        sdkInstance.logger().log(message = DispatchAction(20))
        return
    }

    // Ensures a cache entry exists for this instance id before the repository is used; the
    // returned value is not kept.
    AppStateChecker.caches.getOrCreate(sdkInstance.instanceMeta.instanceId, InstanceFactory(sdkInstance, 7))
    val pendingEvent = PendingEvent(
        -1L,
        event.time,
        event.dataPoint
    )
    AppStateChecker.getRepository(sdkInstance, context).storage
        .insertEvent(pendingEvent)
}
