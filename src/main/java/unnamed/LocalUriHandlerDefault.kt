/*
 * Default UriHandler factory that delegates to localNotProvided for LocalUriHandler.
 */
package unnamed


import androidx.compose.ui.platform.UriHandler

internal object LocalUriHandlerDefault : () -> UriHandler {
    override fun invoke(): UriHandler {
        return localNotProvided("LocalUriHandler")
    }
}
