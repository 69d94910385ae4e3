package unnamed

import android.content.res.Configuration
import coil3.Uri
import coil3.key.Keyer
import coil3.request.Options as ImageRequestOptions

class ResourceUriKeyer : Keyer<Uri> {

    /**
     * Keys `android.resource` URIs by the URI plus the night-mode bits of the current uiMode,
     * so theme changes don't reuse stale values. Other URIs get no key.
     */
    override fun key(input: Uri, options: ImageRequestOptions): String? {
        // Input that is not a Uri throws ClassCastException.
        input as Uri
        if (input.scheme != "android.resource") {
            return null
        }

        val configuration = options.context.resources.configuration
        // Example: dark mode appends ":32" and light mode appends ":16".
        return "$input:${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
    }
}
