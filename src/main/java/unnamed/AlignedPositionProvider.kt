/*
 * Positions a popup beside an anchor rectangle for the chosen Placement, leaving a margin gap and
 * flipping to the opposite side when the preferred side runs off the window. The Compose entry
 * point packs both sizes into Longs, one dispatcher picks a helper per placement, and each helper
 * returns x and y packed the same way for the entry point to unpack.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect as IntRectData
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider as ScreenState

internal class AlignedPositionProvider(private val alignment: Placement, private val margin: Int) : ScreenState {
    override fun calculatePosition(anchorBounds: IntRectData, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        // Width goes in the high 32 bits and height in the low 32 bits; the helpers read them back
        // with shr 32 and the low-32-bit mask.
        val position = calculatePosition(anchorBounds, windowSize.width.toLong() shl 32 or windowSize.height.toLong(), layoutDirection, popupContentSize.width.toLong() shl 32 or popupContentSize.height.toLong())
        return IntOffset((position shr 32).toInt(), position.toInt())
    }

    /**
     * Left and Right are fixed sides, Start and End swap under RTL, and Above shares the centered
     * helper with any other placement.
     */
    fun calculatePosition(anchorBounds: IntRectData, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        if (alignment == Placement.Left) {
            return calculateStart(anchorBounds, popupContentSize)
        }
        if (alignment == Placement.Right) {
            return calculateEnd(anchorBounds, popupContentSize, windowSize)
        }
        if (alignment == Placement.Above) {
            return calculateCentered(anchorBounds, popupContentSize, windowSize)
        }
        if (alignment == Placement.Below) {
            // Centers on the anchor, e.g. anchor 50..150 with a 300-wide popup gives -50, so x
            // snaps to the anchor's left; overflow past the window's right edge aligns to the
            // anchor's right instead.
            var x = (anchorBounds.width - (popupContentSize shr 32).toInt()) / 2 + anchorBounds.left
            if (x < 0) {
                x = anchorBounds.left
            } else if (x + (popupContentSize shr 32).toInt() > (windowSize shr 32).toInt()) {
                x = anchorBounds.right - (popupContentSize shr 32).toInt()
            }
            var y = anchorBounds.bottom + margin
            // Moves above the anchor when the bottom would pass the window: bottom 900, margin 8,
            // height 200 gives 1108, over a 1000 window.
            if (y + (popupContentSize and 4294967295L).toInt() > (windowSize and 4294967295L).toInt()) {
                y = anchorBounds.top - (popupContentSize and 4294967295L).toInt() - margin
            }
            // Masking keeps a negative y from spilling into the high half that holds x.
            return x.toLong() shl 32 or (y.toLong() and 4294967295L)
        }
        if (alignment == Placement.Start) {
            return if (layoutDirection == LayoutDirection.Ltr) calculateStart(anchorBounds, popupContentSize) else calculateEnd(anchorBounds, popupContentSize, windowSize)
        }
        if (alignment == Placement.End) {
            return if (layoutDirection == LayoutDirection.Ltr) calculateEnd(anchorBounds, popupContentSize, windowSize) else calculateStart(anchorBounds, popupContentSize)
        }
        return calculateCentered(anchorBounds, popupContentSize, windowSize)
    }

    fun calculateCentered(anchorBounds: IntRectData, popupContentSize: Long, windowSize: Long): Long {
        var x = (anchorBounds.width - (popupContentSize shr 32).toInt()) / 2 + anchorBounds.left
        if (x < 0) {
            x = anchorBounds.left
        } else if (x + (popupContentSize shr 32).toInt() > (windowSize shr 32).toInt()) {
            x = anchorBounds.right - (popupContentSize shr 32).toInt()
        }
        // Prefers above the anchor and falls back below it when the top would be negative.
        var y = anchorBounds.top - (popupContentSize and 4294967295L).toInt() - margin
        if (y < 0) {
            y = anchorBounds.bottom + margin
        }
        return x.toLong() shl 32 or (y.toLong() and 4294967295L)
    }

    fun calculateStart(anchorBounds: IntRectData, popupContentSize: Long): Long {
        var x = anchorBounds.left - ((popupContentSize shr 32).toInt() + margin)
        // Matches vertical midpoints: top 100, bottom 200, height 60 gives y 120.
        val y = (anchorBounds.bottom + anchorBounds.top - (popupContentSize and 4294967295L).toInt()) / 2
        // E.g. left 20, width 100, margin 8 gives -88, so the popup moves to the anchor's right.
        if (x < 0) {
            x = anchorBounds.right + margin
        }
        return x.toLong() shl 32 or (y.toLong() and 4294967295L)
    }

    fun calculateEnd(anchorBounds: IntRectData, popupContentSize: Long, windowSize: Long): Long {
        var x = anchorBounds.right + margin
        val y = (anchorBounds.bottom + anchorBounds.top - (popupContentSize and 4294967295L).toInt()) / 2
        // Flips to the left side when the right side would overflow the window width.
        if (x + (popupContentSize shr 32).toInt() > (windowSize shr 32).toInt()) {
            x = anchorBounds.left - ((popupContentSize shr 32).toInt() + margin)
        }
        return x.toLong() shl 32 or (y.toLong() and 4294967295L)
    }
}
