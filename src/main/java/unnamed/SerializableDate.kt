/*
 * Wraps java.time.LocalDate as a comparable, serializable date, with kotlinx.serialization handled
 * by SerializableDateSerializer. The constructors build the LocalDate from numbers or month enums,
 * and the getters read straight from it. Equality, hashing, ordering and toString all defer to the
 * wrapped date. Java serialization goes through the proxy returned by writeReplace.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.LocalDate
import java.util.Objects
import kotlinx.serialization.Serializable
import kotlinx.datetime.format.LocalDateFormat

@Serializable(SerializableDateSerializer::class)
class SerializableDate(private val date: LocalDate) : Comparable<SerializableDate>, java.io.Serializable {
	override fun compareTo(other: SerializableDate): Int = date.compareTo(other.date)

	constructor(year: Int, month: Int, day: Int) : this(
		try {
			// An impossible date such as (2023, 2, 30) makes LocalDate.of throw DateTimeException,
			// which is passed to throwDateTimeError.
			LocalDate.of(year, month, day)
		} catch (e: DateTimeException) {
			throwDateTimeError(e)
		}
	)

	/**
	 * Ordinals start at zero, so the first CalendarMonth entry becomes month 1.
	 */
	constructor(year: Int, month: CalendarMonth, day: Int) : this(year, month.ordinal + 1, day) { }

	@LegacyApi
	constructor(year: Int, month: java.time.Month, day: Int) : this(year, toCalendarMonth(month), day)

	val dayOfMonthNumber: Int get() = date.dayOfMonth

	@LegacyApi
	val dayOfMonth: Int get() = date.dayOfMonth
	/**
	 * DayOfWeek values run 1 to 7, so a value of 1 maps to index 0 of WeekDay.entries.
	 */
	val isoDayOfWeek: WeekDay get() = WeekDay.entries[date.dayOfWeek.value - 1]

	val dayOfWeek: java.time.DayOfWeek get() = date.dayOfWeek
	val dayOfYear: Int get() = date.dayOfYear
	val month: CalendarMonth get() = toCalendarMonth(date.month)

	val javaMonth: java.time.Month get() = date.month

	@LegacyApi
	val monthNumber: Int get() = date.monthValue
	val year: Int get() = date.year

	infix fun until(that: SerializableDate): DateRange = DateRange(this, that)
	/**
	 * The end is made exclusive by stepping back one day; MIN has no earlier day, so it yields
	 * EMPTY instead.
	 */
	fun untilBefore(that: SerializableDate): DateRange = if (that == MIN) DateRange.EMPTY else DateRange(this, that.plus(-1L, DateUnit.DAY))

	val toEpochDayInt: Int
		get() {
			val result = toEpochDay
			// Clamps to the Int range; MAX's epoch day exceeds Int.MAX_VALUE, so it returns
			// Int.MAX_VALUE.
			return if (result > Int.MAX_VALUE) Int.MAX_VALUE else if (result < Int.MIN_VALUE) Int.MIN_VALUE else result.toInt()
		}

	val toEpochDay: Long get() = date.toEpochDay()

	override fun equals(other: Any?): Boolean = (this === other) || (other is SerializableDate && date == other.date)
	override fun hashCode(): Int = date.hashCode()

	val toJavaLocalDate: LocalDate get() = date
	override fun toString(): String = date.toString()

	/**
	 * Direct deserialization is rejected; instances are only restored through SerializationProxy.
	 */
	private fun readObject(ois: ObjectInputStream): Unit =
		throw InvalidObjectException("kotlinx.datetime.LocalDate must be deserialized via kotlinx.datetime.Ser")

	private fun writeReplace(): Any = SerializationProxy(2, this)

	companion object {
		private const val serialVersionUID: Long = 0L

		val MIN: SerializableDate = SerializableDate(Objects.requireNonNull(LocalDate.MIN))
		val MAX: SerializableDate = SerializableDate(Objects.requireNonNull(LocalDate.MAX))

		fun fromEpochDay(
			epochDay: Long
		): SerializableDate = try {
			SerializableDate(Objects.requireNonNull(LocalDate.ofEpochDay(epochDay)))
		} catch (e: DateTimeException) {
			throwDateTimeError(e)
		}
	}

	object Formats {
		val value: LocalDateFormat = kotlinx.datetime.format.d.b.value
	}
}
