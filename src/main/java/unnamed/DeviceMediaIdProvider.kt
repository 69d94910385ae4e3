/*
 * Reads the DRM device-unique-ID property through MediaDrm, hashes it with SHA-256 and returns the
 * lowercase hex digest in a one-entry map under "mediaId". Nothing is cached, so each call creates
 * and releases a new MediaDrm.
 */
package unnamed

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import android.os.Build
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

class DeviceMediaIdProvider {

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        @Throws(UnsupportedSchemeException::class, NoSuchAlgorithmException::class)
        fun deviceMediaId(): Map<String, String> {

            // Widevine DRM scheme UUID
            val id =
                UUID(
                    -1301668207276963122L,
                    -6645017420763422227L,
                )

            // Construction throws UnsupportedSchemeException when the device lacks this DRM
            // scheme, as declared in @Throws.
            val media =
                MediaDrm(
                    id
                )

            val bytes =
                try {
                    media.getPropertyByteArray(
                        MediaDrm.PROPERTY_DEVICE_UNIQUE_ID
                    )
                } finally {

                    // Runs in finally so the MediaDrm is released even when reading the property
                    // throws.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                        media.release()
                    } else {

                        media.release()
                    }
                }

            val digest =
                MessageDigest.getInstance(
                    "SHA-256"
                )

            digest.update(
                bytes
            )

            val hash =
                digest.digest()

            // Each byte is masked to 0..255 and padded to two hex digits, so 0x0A becomes "0a" and
            // the 32-byte digest yields 64 characters.
            val hashString =
                hash.joinToString(
                    separator = "",
                ) { byte ->

                    val value =
                        byte.toInt() and
                                0xFF

                    val hex =
                        Integer.toHexString(
                            value
                        )

                    if (hex.length == 1) {

                        "0" + hex
                    } else {

                        hex
                    }
                }

            return mapOf(
                "mediaId" to
                        hashString
            )
        }
    }
}
