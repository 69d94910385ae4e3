package unnamed


import androidx.compose.runtime.Composer as oi1
import androidx.compose.ui.Modifier as xk6
/** Calls [uo1.d] again with the captured arguments. */
class ComposableUpdateLambda(
  val bindings: c9b,
  val modifier: xk6,
  val colors: fn3,
  val onChange: (Any?) -> Any?,
  val composableLambda: z24,
  val updatedChanged: Int,
  val flag: Int,
) : (oi1, Int) -> Unit {
  override fun invoke(p1: oi1, p2: Int) {
    // The low bit of updatedChanged is always set before it goes through te4.M.
    uo1.d(bindings, modifier, colors, onChange, composableLambda, p1, te4.M(updatedChanged or 1), flag)
  }
}
