/*
 * Keys compare equal across subclasses whenever their nullable string values match, and a null
 * value hashes to 0.
 */
package unnamed

public abstract class StringKey(
    @JvmField public val value: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
