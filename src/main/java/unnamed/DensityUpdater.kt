/*
 * Function object that sets a DrawTransform as the density of the ComposeFactory's compose view.
 */
package unnamed

import androidx.compose.ui.unit.Density as DrawTransform
import kotlin.Any as ComposeFactory

object DensityUpdater : Function2<ComposeFactory, DrawTransform, Unit> {
    override fun invoke(composeFactory: ComposeFactory, density: DrawTransform) {
        UiKitLibBridge.setDensity(composeFactory, density)
    }
}
