/*
 * Function object that sets a DrawTransform as the density of the ComposeFactory's compose view.
 */
package unnamed

object DensityUpdater : Function2<ComposeFactory, DrawTransform, Unit> {
    override fun invoke(composeFactory: ComposeFactory, density: DrawTransform) {
        ViewHelper.composeView(composeFactory).setDensity(density)
    }
}
