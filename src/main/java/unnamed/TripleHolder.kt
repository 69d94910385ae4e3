/*
 * Holds three values of any type with data-class equality and a "(a, b, c)" string form.
 */
package unnamed

import java.io.Serializable

public data class TripleHolder(
    @JvmField
    public val obj: Any?,
    @JvmField
    public val obj2: Any?,
    @JvmField
    public val obj3: Any?,
) : Serializable {
    override fun toString(): String {
        return "(${obj}, ${obj2}, ${obj3})"
    }
}
