package unnamed

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Decodes a Base64-encoded image string to QrCodeImage.
 *
 * Accepts input strings in two formats:
 * - Base64 string: "base64data..."
 * - Data URL format: "data:image/png;base64,base64data..."
 *
 * @param encodedImage The encoded image string
 * @return Decoded QrCodeImage (AndroidBitmapWrapper) or null if decoding fails
 */
@OptIn(ExperimentalEncodingApi::class)
internal fun decodeEncodedImage(encodedImage: String?): ImageBitmap? {
    // Null, empty or whitespace-only input returns null without decoding.
    if (encodedImage.isNullOrBlank()) {
        return null
    }

    // Any exception, such as malformed Base64, yields null instead of propagating.
    return try {
        // Extract base64 data from data URL format if present
        val base64Data = if (encodedImage.contains(",")) {
            // Keeps the text after the first comma, e.g. "data:image/png;base64,AAA" gives "AAA".
            encodedImage.substringAfter(",")
        } else {
            encodedImage
        }

        // Decode Base64 to a byte array
        val decodedBytes = Base64.Default.decode(base64Data)

        // Decode bytes to Bitmap
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

        // Wrap in AndroidBitmapWrapper
        bitmap?.asImageBitmap()
    } catch (e: Exception) {
        e.message
        null
    }
}
