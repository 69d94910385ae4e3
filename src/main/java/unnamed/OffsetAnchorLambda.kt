@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")
package unnamed

import androidx.compose.animation.EnterExitTransitionModifierNode as j23
import androidx.compose.animation.EnterExitState as x03
import androidx.compose.ui.unit.IntSize as b25

/**
 * Returns the size for the given state, passed through the enter (s) or exit (t) size change when one is set.
 */
class OffsetAnchorLambda(
  val extension: j23,
  val mSnapCount: Long,
) : (x03) -> b25? {
  override fun invoke(p1: x03): b25? {
    // Ordinal 1 keeps mSnapCount as is; ordinals 0 and 2 fall back to it when no size change is
    // set.
    return b25.a(
      when (p1.ordinal) {
        0 -> {
          val animatedSize = extension.s.a()
          animatedSize.c?.b?.invoke(b25.a(mSnapCount))?.a ?: mSnapCount
        }
        1 -> mSnapCount
        2 -> {
          val animatedSize = extension.t.a()
          animatedSize.c?.b?.invoke(b25.a(mSnapCount))?.a ?: mSnapCount
        }
        else -> {
          // Any other ordinal calls gs1.a() and yields null.
          gs1.a()
          return null
        }
      },
    )
  }
}
