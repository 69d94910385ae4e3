/*
 * Forwards both interface methods to the wrapped delegate; equality, hash code and string form all
 * depend on that delegate alone.
 */
package unnamed

class BasicFormatStructure(
    private val delegate: yk3,
) : u37 {

    override fun a(): yy3 = delegate.a()

    override fun b(): zr7 = delegate.b()

    override fun equals(other: Any?): Boolean {
        return other is BasicFormatStructure && delegate == other.delegate
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String {
        return "BasicFormatStructure($delegate)"
    }
}
