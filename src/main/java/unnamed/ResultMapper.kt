/*
 * Maps a value to a Compose Color: false gives Color.Unspecified, and any other value must be an
 * Int ARGB color or the cast throws.
 */
package unnamed

import androidx.compose.ui.graphics.Color as ColorCompat
import androidx.compose.ui.graphics.Color as colorOf

object ResultMapper :
    (Any?) -> ColorCompat {

    override fun invoke(
        p1: Any?
    ): ColorCompat {

        return when (
            p1
        ) {

            false -> {

                ColorCompat.Unspecified
            }

            else -> {

                colorOf(
                    p1 as Int
                )
            }
        }
    }
}
