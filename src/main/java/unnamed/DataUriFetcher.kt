/*
 * Serves Coil image requests for data URIs that carry base64 content. The Factory accepts only the
 * "data" scheme. The fetcher splits the URI into its MIME type and payload, decodes the payload
 * into an in-memory buffer, and returns it as an image source from memory.
 */
package unnamed

import coil3.ImageLoader
import coil3.Uri
import coil3.decode.DataSource
import coil3.fetch.Fetcher
import coil3.fetch.FetchResult
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import okio.Buffer
import coil3.decode.ImageSource
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

internal class DataUriFetcher(
  private val uri: Uri,
  private val options: Options,
) : Fetcher {

  @OptIn(ExperimentalEncodingApi::class)
  override suspend fun fetch(): FetchResult? {
    val data = uri.toString()

    // o = offset of the ";base64," marker within the URI.
    val o = data.indexOf(";base64,")
    // Kotlin's error() throws IllegalStateException, so a URI without the base64 marker fails the
    // fetch.
    if (o == -1) {
      error("invalid data uri: $uri")
      return null
    }

    val colon = data.indexOf(':')
    if (colon == -1) {
      error("invalid data uri: $uri")
      return null
    }

    // The MIME type is the text between the first colon and the marker, for example
    // "data:image/png;base64,..." gives colon 4 and type "image/png".
    val mimeType = data.substring(startIndex = colon + 1, endIndex = o)
    val p = o + ";base64,".length
    // Decodes from just after the marker to the end of the string.
    val bytes = Base64.Default.decode(data, p)
    val scratch = Buffer()
    scratch.write(bytes, 0, bytes.size)
    val source = ImageSource(scratch, options.fileSystem, null)
    return SourceFetchResult(source, mimeType, DataSource.MEMORY)
  }

  private companion object

  class Factory : Fetcher.Factory<Uri> {

    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
      // Returning null lets the image loader pick another fetcher for URIs with other schemes.
      if (data.scheme != "data") return null
      return DataUriFetcher(data, options)
    }
  }
}
