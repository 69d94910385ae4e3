/*
 * Wraps a java.time.LocalDateTime in a value type that exposes kotlinx.datetime-style accessors.
 * Comparison, equality, hashing and text all delegate to the wrapped value. The secondary
 * constructors turn numeric fields, either month type, or a LocalDate and LocalTime pair into that
 * one LocalDateTime. The numeric constructor hands any DateTimeException to Logger.e. The
 * companion keeps shared minimum and maximum values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.Month
import kotlinx.datetime.format.LocalDateTimeFormat
import kotlinx.serialization.Serializable
import kotlinx.datetime.DayOfWeek as IsoDayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime as LocalTimeValue
import kotlinx.datetime.Month as MonthCompat
import kotlinx.datetime.Ser as SerializedProxy
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinMonth as toKotlinxMonth
import unnamed.DateTimeValueErrors as Logger
import unnamed.DeprecatedDateApi as DeprecatedApi
import unnamed.LocalDateTimeValueSerializer as LocalDateTimeSerializer

@Serializable(with = LocalDateTimeSerializer::class)
public class LocalDateTimeValue(
    private val dateTime: LocalDateTime,
) : Comparable<LocalDateTimeValue>, java.io.Serializable {

    /**
     * month is 1-based here, so 2 means February. Invalid combinations, such as day 30 with month
     * 2, make LocalDateTime.of throw DateTimeException, which the catch below receives.
     */
    public constructor(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        hour: Int,
        minute: Int,
        second: Int = 0,
        nanosecond: Int = 0,
    ) : this(
        try {
            LocalDateTime.of(
                year,
                month,
                dayOfMonth,
                hour,
                minute,
                second,
                nanosecond,
            )
        } catch (throwable: DateTimeException) {
            Logger.e(throwable)
        },
    )

    /**
     * ordinal + 1 turns the 0-based enum position into the 1-based month number; for example,
     * MARCH has ordinal 2 and becomes 3.
     */
    public constructor(
        year: Int,
        month: MonthCompat,
        dayOfMonth: Int,
        hour: Int,
        minute: Int,
        second: Int = 0,
        nanosecond: Int = 0,
    ) : this(year, month.ordinal + 1, dayOfMonth, hour, minute, second, nanosecond)

    /**
     * A java.time Month is first converted to the kotlinx Month, then follows the same path as the
     * constructor above.
     */
    @DeprecatedApi
    public constructor(
        year: Int,
        month: Month,
        dayOfMonth: Int,
        hour: Int,
        minute: Int,
        second: Int = 0,
        nanosecond: Int = 0,
    ) : this(year, month.toKotlinxMonth(), dayOfMonth, hour, minute, second, nanosecond)

    public constructor(
        date: LocalDate,
        time: LocalTimeValue,
    ) : this(
        LocalDateTime.of(
            date.toJavaLocalDate(),
            time.toJavaLocalTime(),
        ),
    )

    public val year: Int
        get() = dateTime.year

    /**
     * month gives the java.time enum, while monthEnum gives the kotlinx one for the same month.
     */
    public val month: Month
        get() = dateTime.month

    @DeprecatedApi
    public val monthNumber: Int
        get() = dateTime.monthValue

    public val monthEnum: MonthCompat
        get() = dateTime.month.toKotlinxMonth()

    public val day: Int
        get() = dateTime.dayOfMonth

    @DeprecatedApi
    public val dayOfMonth: Int
        get() = dateTime.dayOfMonth

    public val dayOfWeek: DayOfWeek
        get() = dateTime.dayOfWeek

    /**
     * java.time numbers days from 1 (Monday) to 7 (Sunday), and the kotlinx entries run Monday to
     * Sunday from index 0. Subtracting 1 lines them up; for example, Wednesday has value 3 and
     * maps to entries[2].
     */
    public val isoDayOfWeek: IsoDayOfWeek
        get() = IsoDayOfWeek.entries[dateTime.dayOfWeek.value - 1]

    public val dayOfYear: Int
        get() = dateTime.dayOfYear

    public val hour: Int
        get() = dateTime.hour

    public val minute: Int
        get() = dateTime.minute

    public val second: Int
        get() = dateTime.second

    public val nanosecond: Int
        get() = dateTime.nano

    /**
     * Each read builds a new kotlinx LocalDate from the wrapped date part; time does the same for
     * the time part.
     */
    public val date: LocalDate
        get() = LocalDate(dateTime.toLocalDate())

    public val time: LocalTimeValue
        get() = LocalTimeValue(dateTime.toLocalTime())

    /**
     * Orders values chronologically by the wrapped LocalDateTime.
     */
    override fun compareTo(other: LocalDateTimeValue): Int =
        dateTime.compareTo(other.dateTime)

    public fun toJavaDateTime(): LocalDateTime = dateTime

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocalDateTimeValue) {
            return false
        }
        return dateTime == other.dateTime
    }

    private fun toSerializedProxy(): Any = SerializedProxy(4, this)

    @Throws(InvalidObjectException::class)
    private fun rejectDirectDeserialization(ois: ObjectInputStream) {
        throw InvalidObjectException(
            "kotlinx.datetime.LocalDateTime must be deserialized via kotlinx.datetime.Ser",
        )
    }

    /**
     * Hashing uses the same wrapped value as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return dateTime.hashCode()
    }

    /**
     * The text is the ISO-8601 form from LocalDateTime.toString, which leaves out seconds and
     * nanoseconds when they are zero.
     */
    override fun toString(): String {
        return dateTime.toString()
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The bounds are wrapped once and the same instances are returned by min() and max() on
         * every call.
         */
        private val MIN = LocalDateTimeValue(LocalDateTime.MIN)
        private val MAX = LocalDateTimeValue(LocalDateTime.MAX)

        public fun max(): LocalDateTimeValue = MAX
        public fun min(): LocalDateTimeValue = MIN
    }

    public object FormatHolder {
        public val formatter: LocalDateTimeFormat = kotlinx.datetime.format.e.a.value as LocalDateTimeFormat
    }
}
