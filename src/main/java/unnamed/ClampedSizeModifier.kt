/*
 * A pager state whose page count comes from a lambda kept in snapshot state, with a saver that
 * stores current page, offset fraction and page count as a triple.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState as ContentRef
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.Saver as SaverPair

internal class ClampedSizeModifier(
    minSize: Int,
    maxSize: Float,
    valueState: () -> Int,
) : ContentRef(minSize, maxSize) {

    private val sizeProvider = mutableStateOf(valueState)

    /**
     * Each read calls the stored lambda, so the count can change without a new instance.
     */
    override val pageCount: Int get() = sizeProvider.value()

    companion object {
        val saver: SaverPair<ClampedSizeModifier, Triple<Int, Float, Int>> =
            Saver(
                {
                    Triple(first = it.currentPage, second = it.currentPageOffsetFraction, third = it.pageCount)
                },

                {
                    // The restored instance reports the saved count from then on; the original
                    // lambda is not kept.
                    ClampedSizeModifier(
                        minSize = it.first,
                        maxSize = it.second,
                        valueState = { it.third })
                },
            )
    }
}
