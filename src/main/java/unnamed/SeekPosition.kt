/*
 * Position handed to `BasePosition` with type SEEK and 2. Equality and hash use only index and
 * enabled.
 */
package unnamed

class SeekPosition(val index: Int, val enabled: Boolean = false) : BasePosition(PositionType.SEEK, 2, index) {

    override fun equals(other: Any?): Boolean {
        if (other is SeekPosition) {
            return index == other.index && enabled == other.enabled
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, index 3 with enabled false gives 3 * 31 + 1237 = 1330.
        return index.hashCode() * 31 + enabled.hashCode()
    }
}
