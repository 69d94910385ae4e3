/*
 * Provider key identified by a content URI and printed as ContentProvider(uri=...).
 */
package unnamed

import android.net.Uri

data class ContentProviderKey private constructor(
    val uri: Uri
) : ProviderKey {
    override fun toString(): String = "ContentProvider(uri=$uri)"
}
