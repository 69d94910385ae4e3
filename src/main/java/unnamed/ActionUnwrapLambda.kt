/*
 * Fold step that passes each element to acc.e, first replacing a ComposeDefaultValue with its
 * factory's result for this composer, run through lbc.E.
 */
package unnamed


import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier as xk6
internal class ActionUnwrapLambda (private val composer: Composer2) : Function2<xk6, BaseListener, xk6> {
  override operator fun invoke(acc: xk6, element: BaseListener): xk6 {
    return acc.e(
        if (element is ComposeDefaultValue) {
          val factory = element.factory as xk6.(Composer2, Int) -> xk6
          lbc.E(composer, factory(xk6, composer, 0))
        } else element
    )
  }
}
