package unnamed

import android.graphics.ColorFilter

open class ColorFilterHolder(
    @JvmField val colorFilter: ColorFilter,
) {

    companion object {
        /** Builds a tint filter for the given color with the default tint blend mode. */
        @JvmStatic
        fun create(
            companion: Companion,
            colorRes: Long,
        ): BlendTintFilter {
            // The companion argument is not read. colorRes is passed through unchanged, and the
            // third argument is null.
            val mode = BlendModes.defaultTintMode
            return BlendTintFilter(
                colorRes,
                mode,
                null,
            )
        }
    }
}
