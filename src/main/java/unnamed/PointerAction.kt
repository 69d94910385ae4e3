/*
 * Wraps an integer pointer action code with value-based equality and hashing; toString names codes
 * 1, 2 and 3 and reports any other value as Unknown.
 */
package unnamed

internal class PointerAction private constructor(val value: Int) {
    
    companion object {
        const val PRESS = 1
        const val RELEASE = 2
        const val MOVE = 3
    }

    override fun equals(other: Any?): Boolean { 
        return other is PointerAction && this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return when (value) {
            PRESS -> "Press"
            RELEASE -> "Release"
            MOVE -> "Move"
            else -> "Unknown"
        }
    }
}
