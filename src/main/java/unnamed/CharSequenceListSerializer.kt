/*
 * Serializes a list of CharSequence straight into and out of an Android Bundle, under the key held
 * by BundleEncoder or BundleDecoder. Any other encoder or decoder is reported through
 * SavedStateErrors.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CharSequenceListSerializer : KSerializer<List<CharSequence>> {
    val DESCRIPTOR: SerialDescriptor = buildClassSerialDescriptor("kotlin.collections.List<kotlin.CharSequence>")

    override val descriptor: SerialDescriptor
        get() = DESCRIPTOR

    /**
     * The stored list is returned as is. Because neither error branch yields a list, keyNotFound
     * and decoderMismatch must end the call.
     */
    override fun deserialize(decoder: Decoder): ArrayList<CharSequence> {
        if (decoder is BundleDecoder) {
            val bundleDecoder = decoder
            val list = bundleDecoder.bundle.getCharSequenceArrayList(bundleDecoder.key)
            if (list != null) {
                return list
            }
            SavedStateErrors.keyNotFound(bundleDecoder.key)
        } else {
            SavedStateErrors.decoderMismatch(DESCRIPTOR.serialName, decoder)
        }
    }

    /**
     * The list is copied into a new ArrayList before putCharSequenceArrayList, so later changes to
     * the caller's list do not reach the Bundle.
     */
    fun writeList(encoder: Encoder, list: List<CharSequence>) {
        if (encoder !is BundleEncoder) {
            SavedStateErrors.encoderMismatch(encoder, DESCRIPTOR.serialName)
            return
        }
        val bundleEncoder = encoder
        bundleEncoder.bundle.putCharSequenceArrayList(bundleEncoder.key, ArrayList(list))
    }

    override fun serialize(encoder: Encoder, value: List<CharSequence>) {
        writeList(encoder, value)
    }
}
