/*
 * Padding with fixed left, top, right and bottom edges for the Compose padding interface. The left
 * and right getters ignore the layout direction, so left stays left in right-to-left layouts.
 * Construction rejects any negative edge, and equality, hashing and text form all use the four
 * edges.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues as EdgePadding
import androidx.compose.ui.unit.Dp as DpLength
import androidx.compose.ui.unit.LayoutDirection as HorizontalDirection

class AbsolutePaddingValues(
    val left: DpLength = DpLength(0f),
    val top: DpLength = DpLength(0f),
    val right: DpLength = DpLength(0f),
    val bottom: DpLength = DpLength(0f),
) : EdgePadding {
    init {
        // The check is a negated conjunction, so a NaN edge also fails, because every comparison
        // with NaN is false.
        if (!(
                left.value >= 0 &&
                    top.value >= 0 &&
                    right.value >= 0 &&
                    bottom.value >= 0
                )
        ) {
            PreconditionErrors.fail("Padding must be non-negative")
        }
    }

    override fun calculateLeftPadding(layoutDirection: HorizontalDirection) = left

    override fun calculateTopPadding() = top

    override fun calculateRightPadding(layoutDirection: HorizontalDirection) = right

    override fun calculateBottomPadding() = bottom

    override fun equals(other: Any?): Boolean {
        // Only another AbsolutePaddingValues can be equal; other padding implementations with the
        // same edges compare unequal.
        if (other !is AbsolutePaddingValues) return false
        return left == other.left &&
            top == other.top &&
            right == other.right &&
            bottom == other.bottom
    }

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingValues.Absolute(left=$left, top=$top, right=$right, bottom=$bottom)"
    }
}
