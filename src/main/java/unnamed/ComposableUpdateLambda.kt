/*
 * Packages a crossfade call as a (Composer, Int) function that replays the captured transition,
 * modifier, animation spec, key function and content.
 */
package unnamed


import androidx.compose.runtime.Composer as oi1
import androidx.compose.ui.Modifier as xk6
/** Calls Transition.Crossfade (uo1.d) again with the captured arguments. */
class ComposableUpdateLambda(
  val bindings: androidx.compose.animation.core.Transition<Any?>,
  val modifier: xk6,
  val colors: androidx.compose.animation.core.FiniteAnimationSpec<Float>,
  val onChange: (Any?) -> Any?,
  val composableLambda: Function3<Any?, oi1, Int, Unit>,
  val updatedChanged: Int,
  val flag: Int,
) : (oi1, Int) -> Unit {
  override fun invoke(p1: oi1, p2: Int) {
    // Bit 0 is set on the captured flags before updateChangedFlags converts them, while flag is
    // passed through unchanged.
    UiKitAppS7Bridge.crossfade(bindings, modifier, colors, onChange, composableLambda, p1, UiKitNodes.updateChangedFlags(updatedChanged or 1), flag)
  }
}
