// R8 names of coil 3.3.0 top-level functions read by the coil copies in unnamed/:
// coil3.a = coil3.ExtrasKt (its getExtra(Options / ImageRequest, Extras.Key) pair).
package coil3

import coil3.request.ImageRequest
import coil3.request.Options

object a {
    /** Options.getExtra(key) */
    fun <T> a(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    /** ImageRequest.getExtra(key) */
    fun <T> b(request: ImageRequest, key: Extras.Key<T>): T = request.getExtra(key)
}
