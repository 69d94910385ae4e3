// R8 name of kotlinx-datetime's lazily built ISO date format (LocalDateFormatKt.ISO_DATE), as SerializableDate reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package kotlinx.datetime.format

object d { val b: Lazy<LocalDateFormat> = lazy { ISO_DATE as LocalDateFormat } }
