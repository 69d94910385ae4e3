/*
 * Serializes CharSequence values only through bundle-backed encoders and decoders, storing each
 * value under the encoder's current key. Any other encoder or decoder kind is routed to the
 * SavedStateErrors helpers.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CharSequenceSerializer : KSerializer<CharSequence> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.CharSequence")

    override fun serialize(encoder: Encoder, value: CharSequence) {
        encoder.encodeValue(value)
    }

    override fun deserialize(decoder: Decoder): CharSequence = decoder.decodeValue()

    private fun Encoder.encodeValue(value: CharSequence) {
        when (this) {
            is BundleEncoder -> bundle.putCharSequence(key, value)
            else -> SavedStateErrors.encoderMismatch(this, descriptor.serialName)
        }
    }

    /**
     * A missing key is sent to keyNotFound instead of producing null.
     */
    private fun Decoder.decodeValue(): CharSequence = when (this) {
        is BundleDecoder -> bundle.getCharSequence(key) ?: SavedStateErrors.keyNotFound(key)
        else -> SavedStateErrors.decoderMismatch(descriptor.serialName, this)
    }
}
