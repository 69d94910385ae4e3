/*
 * Stateless style marker: every instance equals every other, hashes to 0 and prints identically,
 * so Default is interchangeable with any new instance.
 */
package unnamed

class PlatformSpanStyle {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformSpanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "PlatformSpanStyle()"
    }

    companion object {
        val Default = PlatformSpanStyle()
    }
}
