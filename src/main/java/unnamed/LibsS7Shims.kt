// Fewest-lines names for made-up names the library copies of the libs list use and no file holds.
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toJavaZoneOffset

// kotlinx-datetime TimeZone's pieces as its copy (ZoneWrapper) names them: UtcOffset (the real class) with its
// zero offset, FixedOffsetTimeZone (a ZoneWrapper of one offset), the overload marker, the zone-id exception and
// the string serializer.
typealias ZoneOffsetValue = UtcOffset

fun UtcOffset.Companion.zero(): UtcOffset = UtcOffset.ZERO

class FixedOffsetZone(@JvmField val offset: UtcOffset, zoneId: ZoneId = offset.toJavaZoneOffset()) : ZoneWrapper(zoneId)

class PassMarker private constructor() {
    companion object {
        @JvmField val INSTANCE = PassMarker()
    }
}

typealias InvalidZoneException = kotlinx.datetime.IllegalTimeZoneException

object ZoneWrapperSerializer : kotlinx.serialization.KSerializer<ZoneWrapper> {
    override val descriptor = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(
        "kotlinx.datetime.TimeZone", kotlinx.serialization.descriptors.PrimitiveKind.STRING
    )

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ZoneWrapper) =
        encoder.encodeString(value.getId())

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ZoneWrapper =
        ZoneWrapper.parse(decoder.decodeString())
}

// kotlinx-datetime's Instant.toLocalDateTime(timeZone) over the copies: the instant seen in the zone.
object SharedHelpers {
    fun toLocalDateTime(instant: kotlin.time.Instant, zone: ZoneWrapper): LocalDateTimeValue = try {
        LocalDateTimeValue(
            LocalDateTime.ofInstant(
                java.time.Instant.ofEpochSecond(instant.epochSeconds, instant.nanosecondsOfSecond.toLong()),
                zone.getZoneId()
            )
        )
    } catch (e: DateTimeException) {
        throw kotlinx.datetime.DateTimeArithmeticException(e)
    }
}

fun LocalDateTimeValue.javaDateTime(): LocalDateTime = toJavaDateTime()

// navigation-event's NavigationEventCallback copy (BackCallback): the host it is added to (isAttached, its callbacks
// and its dispatcher), the dispatcher state it resets when removed mid-gesture, and the two names it only stores
// (navigation-event is not served).
class ValueHolder3

class RestrictedOnBackPressedCallback

class BackStackHost @JvmOverloads constructor(
    @JvmField val dispatcher: BackEventDispatcher = BackEventDispatcher(),
    private val attached: () -> Boolean = { true },
) {
    val callbacks: MutableList<BackCallback> = ArrayList()

    fun isAttached(): Boolean = attached()
}

class BackEventDispatcher {
    var currentCallback: BackCallback? = null
    var currentMode: Int = 0
    var currentEvent: NavigationEvent? = null
    val fallbackCallbacks: MutableList<BackCallback> = ArrayList()
    val allCallbacks: MutableList<BackCallback> = ArrayList()

    /** Whether any added callback takes back events now; recomputed by update. */
    var hasEnabledCallbacks: Boolean = false
        private set

    fun update() {
        hasEnabledCallbacks = allCallbacks.any { it.isEnabledNow }
    }
}
