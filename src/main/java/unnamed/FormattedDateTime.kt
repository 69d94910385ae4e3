/*
 * Holds a date string and a time string as one value, with equality, hashing and text built from
 * both fields.
 */
package unnamed

public class FormattedDateTime(
    @JvmField
    public val date: String,
    @JvmField
    public val time: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedDateTime) return false
        if (date != other.date) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        // Uses the 31 multiplier over both field hashes, so objects equal under equals hash alike.
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String =
        "FormattedDateTime(date=$date, time=$time)"
}
