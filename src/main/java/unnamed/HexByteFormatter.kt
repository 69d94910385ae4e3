/*
 * Formats one byte as two lowercase hex digits, so 10 becomes "0a".
 */
package unnamed

internal object HexByteFormatter : (Byte) -> CharSequence {
  override fun invoke(value: Byte): CharSequence = "%02x".format(value)
}
