/*
 * Ten int slots with a bitmask marking which were set; out-of-range indices are ignored.
 */
package unnamed

public class SlotTable {

    public val values: IntArray = IntArray(10)

    public var presentMask: Int = 0
        private set

    public companion object {
    }

    public fun setValue(index: Int, value: Int) {
        if (index in values.indices) {
            presentMask = presentMask or (1 shl index)
            values[index] = value
        }
    }
    public fun fourthValueOrDefault(): Int {
        // Returns slot 4 only if bit 4 shows it was written, else 0xffff.
        return if ((presentMask and (1 shl 4)) != 0) values[4] else 0xffff
    }
}
