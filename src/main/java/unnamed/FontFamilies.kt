/*
 * Sealed font-family type whose shared instances live in the companion: a default family and named
 * system families, each built from a family name and a second descriptive string.
 */
package unnamed

sealed class FontFamilies protected constructor(flag: Boolean) {

    companion object {
        /**
         * Only defaultFamily and sansSerif can be read outside this class; serif, monospace and
         * cursive are private.
         */
        val defaultFamily: FontFamilies = DefaultFontFamily()
        internal val sansSerif: FontFamilies = NamedFontFamily("sans-serif", "FontFamily.SansSerif")

        /**
         * System serif font family.
         */
        private val serif: FontFamilies = NamedFontFamily("serif", "FontFamily.Serif")

        /**
         * System monospace font family.
         */
        private val monospace: FontFamilies = NamedFontFamily("monospace", "FontFamily.Monospace")

        /**
         * System cursive font family.
         */
        private val cursive: FontFamilies = NamedFontFamily("cursive", "FontFamily.Cursive")

    }
}
