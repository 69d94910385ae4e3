// kotlinx-datetime LocalDate companions as SerializableDate (the LocalDate copy) names them.
package unnamed

import java.time.DateTimeException
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The aliases give kotlinx-datetime's month, weekday and unit types the names the date code uses.
 */
typealias CalendarMonth = kotlinx.datetime.Month
typealias WeekDay = kotlinx.datetime.DayOfWeek
typealias DateUnit = DateTimeUnit
annotation class LegacyApi

/**
 * Maps by ordinal, so JANUARY (ordinal 0) becomes the first entry; this relies on both enums
 * listing the months in the same order.
 */
fun toCalendarMonth(month: java.time.Month): CalendarMonth = CalendarMonth.entries[month.ordinal]
/**
 * Rewraps the exception so callers see IllegalArgumentException, with the original kept as the
 * cause.
 */
fun throwDateTimeError(e: DateTimeException): Nothing = throw IllegalArgumentException(e)

/**
 * Worked: 3 with a 7-day unit adds 21 days, and 2 with a 12-month unit adds 24 months. An
 * overflowing product throws ArithmeticException from multiplyExact, which is not caught. Only an
 * out-of-range date becomes IllegalArgumentException.
 */
fun SerializableDate.plus(value: Long, unit: DateTimeUnit.DateBased): SerializableDate = try {
    SerializableDate(when (unit) {
        is DateTimeUnit.DayBased -> toJavaLocalDate.plusDays(Math.multiplyExact(value, unit.days.toLong()))
        is DateTimeUnit.MonthBased -> toJavaLocalDate.plusMonths(Math.multiplyExact(value, unit.months.toLong()))
    })
} catch (e: DateTimeException) { throwDateTimeError(e) }

// The dates from start to endInclusive; EMPTY holds none.
class DateRange(@JvmField val start: SerializableDate, @JvmField val endInclusive: SerializableDate) {
    fun isEmpty(): Boolean = start > endInclusive
    /**
     * Starts at epoch day 1 and ends at day 0, so start is after end and isEmpty is true.
     */
    companion object { @JvmField val EMPTY = DateRange(SerializableDate.fromEpochDay(1L), SerializableDate.fromEpochDay(0L)) }
}

// Java serialization stands in through the epoch day (kotlinx-datetime's Ser with type tag 2).
class SerializationProxy(private val typeTag: Int, value: SerializableDate) : java.io.Serializable {
    /**
     * Only the epoch day is written. Java serialization calls readResolve reflectively to rebuild
     * the date from that long.
     */
    private val epochDay = value.toEpochDay
    private fun readResolve(): Any = SerializableDate.fromEpochDay(epochDay)
}

object SerializableDateSerializer : KSerializer<SerializableDate> {
    /**
     * The STRING kind matches serialize, which writes the date's text.
     */
    override val descriptor = PrimitiveSerialDescriptor("unnamed.SerializableDate", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: SerializableDate) = encoder.encodeString(value.toString())
    /**
     * Accepts only what LocalDate.parse accepts, throwing DateTimeParseException otherwise.
     */
    override fun deserialize(decoder: Decoder): SerializableDate = SerializableDate(java.time.LocalDate.parse(decoder.decodeString()))
}
