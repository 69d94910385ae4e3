/*
 * Fold step that passes each element to acc.e, first replacing a ComposeDefaultValue with its
 * factory's result for this composer, run through lbc.E.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.ComposedModifier as ComposeDefaultValue
import androidx.compose.ui.Modifier.Element as BaseListener
import androidx.compose.ui.materialize


import androidx.compose.runtime.Composer as Composer2
import androidx.compose.ui.Modifier as xk6
internal class ActionUnwrapLambda (private val composer: Composer2) : Function2<xk6, BaseListener, xk6> {
  override operator fun invoke(acc: xk6, element: BaseListener): xk6 {
    return acc.then(
        if (element is ComposeDefaultValue) {
          val factory = element.factory as xk6.(Composer2, Int) -> xk6
          composer.materialize(factory(xk6, composer, 0))
        } else element
    )
  }
}
