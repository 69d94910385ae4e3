/*
 * Wraps a java.time ZoneId and converts between local date-times and kotlin.time instants in that
 * zone. fromZoneId returns a FixedOffsetZone for offsets and for zones whose rules are fixed, and
 * a plain ZoneWrapper otherwise. parse goes through fromZoneId. Equality, hash and text form all
 * follow the wrapped ZoneId.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)
package unnamed

import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.serialization.Serializable

@Serializable(with = ZoneWrapperSerializer::class)
public open class ZoneWrapper(private val zoneId: ZoneId) {

    public fun getId(): String {
        return zoneId.id
    }

    public fun getZoneId(): ZoneId {
        return zoneId
    }

    /**
     * atZone settles gaps and overlaps by java.time's rules: a time in a gap is shifted forward by
     * the gap length, and an overlap takes the earlier offset. The seconds and nanoseconds are
     * then copied over unchanged.
     */
    public fun toInstant(dateTime: LocalDateTimeValue, youShallNotPass: PassMarker = PassMarker.INSTANCE): kotlin.time.Instant {
        val zonedDateTime = dateTime.javaDateTime().atZone(getZoneId())
        val instant = zonedDateTime.toInstant()
        val epochSecond = instant.epochSecond
        val nanoAdjustment = instant.nano
        return kotlin.time.Instant.fromEpochSeconds(epochSecond, nanoAdjustment)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ZoneWrapper && zoneId == other.zoneId
    }

    public fun toDateTime(instant: kotlin.time.Instant): LocalDateTimeValue {
        return SharedHelpers.toLocalDateTime(instant, this)
    }

    override fun hashCode(): Int {
        return zoneId.hashCode()
    }

    override fun toString(): String {
        return zoneId.toString()
    }

    public companion object {
        /**
         * A shared instance with a zero offset that keeps the region id "UTC".
         */
        private val utc: FixedOffsetZone = FixedOffsetZone(
            ZoneOffsetValue.zero(),
            ZoneId.of("UTC")
        )

        @JvmStatic
        public fun getUtc(): FixedOffsetZone {
            return utc
        }

        public fun fromZoneId(zone: ZoneId): ZoneWrapper = when (zone) {
            is ZoneOffset -> FixedOffsetZone(ZoneOffsetValue(zone))
            else -> {
                val isFixedOffset = try {
                    zone.rules.isFixedOffset()
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Rules that cannot be read are treated as not fixed.
                    false
                }
                if (isFixedOffset) {
                    // A region whose rules are fixed is normalized to its offset but keeps the
                    // original zone as well.
                    FixedOffsetZone(ZoneOffsetValue(zone.normalized() as ZoneOffset), zone)
                } else {
                    ZoneWrapper(zone)
                }
            }
        }

        public fun parse(zone: String): ZoneWrapper = try {
            // Lowercase "z" is accepted as "Z". A DateTimeException is wrapped in
            // InvalidZoneException, and any other exception is rethrown as it is.
            val zoneId = ZoneId.of(if (zone == "z") "Z" else zone)
            fromZoneId(zoneId)
        } catch (e: Exception) {
            throw if (e is DateTimeException) InvalidZoneException(e) else e
        }
    }
}
