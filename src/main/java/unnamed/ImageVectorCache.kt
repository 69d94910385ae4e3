package unnamed

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Simple data-structure to hold a Cache of vector resources to
 * retain the current theme and allow for quick mapping between.
 */
internal class ImageVectorCache {
    /**
     * 'Composite' key consisting of theme and resource Int.
     */
    data class Key(
        val theme: Resources.Theme,
        val id: Int,
    )

    /**
     * Cached [ImageVector] together with its configuration flags.
     */
    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    /**
     * Keyed by theme and id together, so one resource id cached under two themes gets two separate
     * entries.
     */
    internal val cache = HashMap<Key, ImageVectorEntry>()
}
