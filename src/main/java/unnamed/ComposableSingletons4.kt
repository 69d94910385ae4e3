/*
 * Holds one shared composable lambda that emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposableSingletons4 {

  val composableContent: @Composable () -> Unit = {}
}
