// R8 name of kotlinx-datetime's ISO date-time format (LocalDateTimeFormatKt.ISO_DATETIME, internal), as the
// LocalDateTime copy (unnamed/LocalDateTimeValue.kt) reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package kotlinx.datetime.format

object e { val a: Lazy<LocalDateTimeFormat> = lazy { ISO_DATETIME } }
