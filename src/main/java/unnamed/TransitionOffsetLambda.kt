/*
 * Maps an enter/exit state to an IntOffset for a transition node. PreEnter and Visible give zero.
 * PostExit gives a combined value only when owner.x and owner.R0() are both set and differ. That
 * value comes from two alignment results, each computed against the size it.b yields for
 * startOffset, and joined with v15.d.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.compose.animation.EnterExitTransitionModifierNode as j23
import androidx.compose.animation.EnterExitState as x03
import androidx.compose.ui.unit.IntSize as b25
import androidx.compose.ui.unit.IntOffset as v15


import androidx.compose.ui.unit.LayoutDirection as oh5
class TransitionOffsetLambda(
    private val owner: j23,
    private val startOffset: Long
) : (x03) -> v15 {
    override fun invoke(state: x03): v15 {
        // Only a post-exit state with two different alignments gets a non-zero offset.
        val targetSize = if (
            owner.x != null &&
            owner.R0() != null &&
            owner.x != owner.R0()
        ) {
            when (state) {
                x03.PostExit -> {
                    // If owner.t.a().c is null, no size is available and the offset falls back to
                    // 0L.
                    val sizeAtEnd = owner.t.a().c?.let {
                        // startOffset is passed in as a packed IntSize, not as an offset.
                        val endSize = (it.b.invoke(b25.a(startOffset)) as b25).a
                        val startAlign = owner.R0()!!
                            .a(startOffset, endSize, oh5.Ltr)
                        // Both alignment calls use Ltr, so right-to-left layouts get the same
                        // offset.
                        val endAlign = owner.x!!
                            .a(startOffset, endSize, oh5.Ltr)
                        v15.d(startAlign, endAlign)
                    }
                    sizeAtEnd ?: 0L
                }
                x03.PreEnter -> 0L
                x03.Visible -> 0L
            }
        } else {
            0L
        }
        return v15.a(targetSize)
    }
}
