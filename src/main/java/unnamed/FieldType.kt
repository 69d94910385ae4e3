/*
 * Maps the four protobuf wire types, each carrying its numeric tag, onto the matching Wire
 * FieldEncoding.
 */
package unnamed

enum class FieldType(@JvmField val tag: Int) {
    VARINT(0),
    FIXED64(1),
    LENGTH_DELIMITED(2),
    FIXED32(5);

    /**
     * The when has no else branch and covers every constant, so a new constant needs its own
     * branch here.
     */
    fun toFieldEncoding() =
        when (this) {
            VARINT -> {
                com.squareup.wire.FieldEncoding.VARINT
            }
            FIXED32 -> {
                com.squareup.wire.FieldEncoding.FIXED32
            }
            FIXED64 -> {
                com.squareup.wire.FieldEncoding.FIXED64
            }
            LENGTH_DELIMITED -> {
                com.squareup.wire.FieldEncoding.LENGTH_DELIMITED
            }
        }

    companion object
}
