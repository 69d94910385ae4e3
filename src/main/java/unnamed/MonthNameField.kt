/*
 * Date-time field for month names whose equality depends only on formatter.a.
 */
package unnamed

import kotlinx.datetime.format.MonthNames as h

class MonthNameField(private val formatter: h) :
    DateTimeField(
        DateFieldAccessors.month,
        formatter.a,
        "monthName"
    ) {
      /**
       * Hash and equals both use formatter.a, keeping them consistent.
       */
      override fun hashCode(): Int = formatter.a.hashCode()

      override fun equals(other: Any?): Boolean =
        other is MonthNameField && formatter.a == other.formatter.a
}
