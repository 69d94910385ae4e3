/*
 * Skips field-by-field encoding. serialize puts the Parcelable into the encoder's bundle under its
 * key, and deserialize reads it back with BundleCompat. Any other encoder or decoder type is
 * passed to SavedStateErrors along with the descriptor's serial name.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [Parcelable] values by storing them directly in the bundle behind a bundle encoder or decoder.
 */
abstract class ParcelableSerializer : KSerializer<Parcelable> {

    final override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.os.Parcelable")

    final override fun deserialize(decoder: Decoder): Parcelable {
        return if (decoder is BundleDecoder) {
            // A missing or null entry under the key goes to SavedStateErrors.keyNotFound instead
            // of producing null.
            androidx.core.os.BundleCompat.getParcelable(decoder.bundle, decoder.key, Parcelable::class.java) ?: SavedStateErrors.keyNotFound(decoder.key)

        } else {
            SavedStateErrors.decoderMismatch(descriptor.serialName, decoder)
        }
    }

    final override fun serialize(encoder: Encoder, value: Parcelable) {
        if (encoder is BundleEncoder) {
            encoder.bundle.putParcelable(encoder.key, value)
        } else {
            SavedStateErrors.encoderMismatch(encoder, descriptor.serialName)
        }
    }
}
