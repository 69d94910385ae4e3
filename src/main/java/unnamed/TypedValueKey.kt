/*
 * Key made of a value, its type and a qualifier; both equality and hashing delegate value
 * comparison to the type.
 */
package unnamed

class TypedValueKey(
    val value: Any?,
    val type: ValueType,
    val qualifier: KeyQualifier,
) {
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is TypedValueKey &&
                        type == other.type &&
                        type.equals(value, other.value) &&
                        qualifier == other.qualifier)

    /**
     * Mixes type, the type's value hash and qualifier with factor 31, matching equals so that
     * equal keys hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * type.hashCode() + type.hashCode(value)) + qualifier.hashCode()
}
