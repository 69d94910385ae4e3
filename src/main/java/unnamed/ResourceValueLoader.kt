/*
 * Loads one resource entry by reading size bytes at offset from the item's path and decoding them
 * as text of the form type|value. Plurals become a map from plural category to Base64-decoded
 * text, string arrays become a list of decoded strings, and any other type becomes one decoded
 * string.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class, kotlin.io.encoding.ExperimentalEncodingApi::class)
package unnamed

import org.jetbrains.compose.resources.ResourceReader as DefaultSpec
import org.jetbrains.compose.resources.ResourceItem as ResourceRequest
import org.jetbrains.compose.resources.plural.PluralCategory
import org.jetbrains.compose.resources.StringItem.Plurals as PluralStringValue
import org.jetbrains.compose.resources.StringItem.Array as StringArrayValue
import org.jetbrains.compose.resources.StringItem.Value as StringValue
import kotlin.io.encoding.Base64 as EncodedTextDecoder

internal class ResourceValueLoader(
    private val assetLoader: DefaultSpec,
    private val request: ResourceRequest,
) {

    suspend operator fun invoke(): Any {
        val bytes = (assetLoader as AssetStreamReader).openStream(request.path).use { stream ->
            // skip() may pass over fewer bytes than asked, so repeat until the offset is reached
            var skipped = 0L
            while (skipped < request.offset) {
                val count = stream.skip(request.offset - skipped)
                // Stops when skip makes no progress, such as at end of stream, rather than looping
                // forever.
                if (count == 0L) break
                skipped += count
            }

            val size = request.size.toInt()
            val buffer = ByteArray(size = size)
            // read() may fill only part of the buffer per call
            var offset = 0
            while (offset < size) {
                val read = stream.read(buffer, offset, size - offset)
                // read returns -1 at end of stream; bytes not filled stay zero in the buffer.
                if (read <= 0) break
                offset += read
            }
            buffer
        }
        // Kotlin decodes the bytes as UTF-8.
        val text = String(
            bytes = bytes
        )

        val result = text.split(
            "|"
        )

        // For "plurals|one:X,other:Y" first is "plurals" and last is the comma list; pieces
        // between them are ignored, and text without | gives the same piece for both.
        val type = result.first()

        val strValue = result.last()

        // Splitting the value on commas is sound because the Base64 alphabet contains no comma.
        return when (type) {
            "plurals" -> strValue.split(",").associate {
                // Each entry is category:base64 text; the category name is matched
                // case-insensitively, and the !! below throws for an unknown name.
                val language = it.substringBefore(delimiter = ":")
                val valueStr = it.substringAfter(delimiter = ":")
                PluralCategory.all
                    .firstOrNull { category -> category.name.equals(language, ignoreCase = true) }!!
                    .to(EncodedTextDecoder.Default.decode(valueStr).decodeToString())
            }.let { PluralStringValue(it) }

            "string-array" -> strValue.split(",").map { EncodedTextDecoder.Default.decode(it).decodeToString() }
                .let { StringArrayValue(it) }

            else -> StringValue(EncodedTextDecoder.Default.decode(strValue).decodeToString())
        }
    }
}
