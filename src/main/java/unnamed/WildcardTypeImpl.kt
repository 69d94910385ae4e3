/*
 * Implements a reflective wildcard type with at most one upper and one lower bound. A null upper
 * bound reads as Object, so getUpperBounds never returns an empty array, while a null lower bound
 * gives none. Because equals and hashCode work on these arrays, an instance equals any
 * WildcardType with the same bounds.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?,
) : WildcardType, Type {

    override fun equals(other: Any?): Boolean =
        other is WildcardType &&
                Arrays.equals(upperBounds, other.upperBounds) &&
                Arrays.equals(lowerBounds, other.lowerBounds)

    override fun getLowerBounds(): Array<Type> =
        lowerBound?.let { arrayOf(it) } ?: emptyArray()

    override fun getTypeName(): String = with(StringBuilder()) {
        when {
            lowerBound != null -> append("? super ").append(com.google.gson.internal.GsonTypes.typeToString(lowerBound))
            // An upper bound of Object prints as a bare ?, the same as having no bound.
            upperBound == null || upperBound === Any::class.java -> append("?")
            else -> append("? extends ").append(com.google.gson.internal.GsonTypes.typeToString(upperBound))
        }
        toString()
    }

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun hashCode(): Int = Arrays.hashCode(upperBounds) xor Arrays.hashCode(lowerBounds)

    override fun toString(): String = typeName

    companion object {
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }
}
