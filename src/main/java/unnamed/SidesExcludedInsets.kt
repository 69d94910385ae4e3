/*
 * Wraps another insets provider and passes through only the sides selected in a WindowInsetsSides
 * mask, returning 0 for every other side. Left and right test different mask bits depending on
 * layout direction, while top and bottom test fixed bits.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

import unnamed.CaSideInsets as InsetsProvider


import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
class SidesExcludedInsets(private val insets: InsetsProvider, private val sides: WindowInsetsSides) :
    InsetsProvider {
    override fun getLeft(insetSize: IntSize, layoutDirection: LayoutDirection): Int {
        // Left tests Mask4 in Ltr and Mask1 in Rtl, while right uses Mask8 and Mask2, so the same
        // mask can pass a different physical side when the direction flips.
        val horizontalSides =
            if (layoutDirection == LayoutDirection.Ltr) {
                WindowInsetsSides.Mask4
            } else {
                WindowInsetsSides.Mask1
            }

        // A nonzero intersection passes the wrapped value through unchanged; otherwise this side
        // contributes 0.
        return if ((horizontalSides.value and sides.value) != 0) {
            insets.getLeft(insetSize, layoutDirection)
        } else {
            0
        }
    }

    override fun getTop(insetSize: IntSize): Int =
        if ((WindowInsetsSides.Top.value and sides.value) != 0) {
            insets.getTop(insetSize)
        } else {
            0
        }

    override fun getRight(insetSize: IntSize, layoutDirection: LayoutDirection): Int {
        val horizontalSides =
            if (layoutDirection == LayoutDirection.Ltr) {
                WindowInsetsSides.Mask8
            } else {
                WindowInsetsSides.Mask2
            }

        return if ((horizontalSides.value and sides.value) != 0) {
            insets.getRight(insetSize, layoutDirection)
        } else {
            0
        }
    }

    override fun getBottom(insetSize: IntSize): Int =
        if ((WindowInsetsSides.Bottom.value and sides.value) != 0) {
            insets.getBottom(insetSize)
        } else {
            0
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidesExcludedInsets) return false

        // Equal when wrapping an equal provider with an equal mask, consistent with hashCode
        // below.
        return insets == other.insets && sides == other.sides
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + sides.hashCode()
        return result
    }

    override fun toString(): String {
        return "($insets only $sides)"
    }
}
