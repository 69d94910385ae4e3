/*
 * Wraps a Short and reads it as an unsigned value from 0 to 65535.
 */
package unnamed

class UnsignedShort private constructor(@JvmField val data: Short) : Comparable<UnsignedShort> {

  override fun compareTo(other: UnsignedShort): Int {
    // Masking with 0xFFFF places negative shorts above the positive ones, so a data of -1 reads as
    // 65535 and compares greater than 1.
    return (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)
  }

  override fun equals(other: Any?): Boolean {
    return other is UnsignedShort && data == other.data
  }

  override fun hashCode(): Int {
    return data.hashCode()
  }

  override fun toString(): String {
    return (data.toInt() and 0xFFFF).toString()
  }

  companion object {

    @JvmStatic
    fun fromShort(v: Short): UnsignedShort {
      return UnsignedShort(v)
    }
  }
}
