/*
 * Reads and writes a Serializable value in a Bundle, using the key carried by a Bundle-specific
 * encoder or decoder. Only BundleEncoder and BundleDecoder are handled. Any other encoder or
 * decoder is passed to SavedStateErrors with the descriptor's serial name. Subclasses cannot
 * change any of this, since descriptor, serialize and deserialize are all final.
 */
package unnamed

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Uses [Bundle.getSerializable] */
public abstract class BundleSerializableSerializer : KSerializer<Serializable> {
  final override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("java.io.Serializable")

  final override fun deserialize(decoder: Decoder): Serializable {
    if (decoder is BundleDecoder) {
      val bundle = decoder.bundle
      val key = decoder.key
      // From API 34 the typed getSerializable is used. Below that, the deprecated untyped call is
      // filtered with isInstance. A null result from either path goes to keyNotFound with the key.
      val value =
        if (SDK_INT >= 34) {
          bundle.getSerializable(key, Serializable::class.java)
        } else {
          @Suppress("DEPRECATION")
          bundle.getSerializable(key)?.takeIf { Serializable::class.java.isInstance(it) }
        } ?: SavedStateErrors.keyNotFound(key)

      return value

    } else {
      SavedStateErrors.decoderMismatch(descriptor.serialName, decoder)
    }
  }

  final override fun serialize(encoder: Encoder, value: Serializable) {
    if (encoder is BundleEncoder) {
      encoder.bundle.putSerializable(encoder.key, value)
    } else {
      SavedStateErrors.encoderMismatch(encoder, descriptor.serialName)
    }
  }
}
