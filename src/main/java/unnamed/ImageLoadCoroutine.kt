/*
 * Starts an image fetch for a request and returns whatever fetch produces. The request is passed
 * twice, together with a fixed 0. Only whether a listener exists reaches the fetcher, not the
 * listener itself.
 */
package unnamed

import unnamed.S7RealImageLoader as d
import coil3.size.Size as ConstraintPair
import coil3.EventListener as ImageOptions
import coil3.request.ImageRequest

private suspend fun imageLoadCoroutine(
    request: ImageRequest,
    imageLoader: d,
    target: ConstraintPair,
    callback: ImageOptions,
    listener: LayerDrawer?
): Any? = ImageFetcher(
    request,
    imageLoader.d.a_4,
    0,
    request,
    target,
    callback,
    listener != null
).fetch()
