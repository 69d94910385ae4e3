package unnamed

import coil3.request.ImageRequest

/** The result of an image [request] that failed with [throwable]. */
data class ErrorResult(
  val image: LayerDrawer?,
  val request: ImageRequest,
  val throwable: Throwable
) : gs4 {
  /**
   * Returns the request that failed; it is always present, while image may be null.
   */
  override fun a(): ImageRequest = request
}
