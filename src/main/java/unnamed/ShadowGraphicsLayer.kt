/*
 * Copies a shadow element's settings onto a graphics layer each time the layer block runs.
 */
package unnamed

/** ui's ShadowGraphicsLayerElement.createBlock() lambda (private there): the layer block built from the element. */
class ShadowGraphicsLayer(private val element: ShadowGraphicsLayerElement) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) = with(scope) {
        // elevation is a raw dp value, and toPx converts it with the scope's density: 4 at density
        // 2 gives 8 px.
        shadowElevation = androidx.compose.ui.unit.Dp(element.elevation).toPx(); shape = element.shape; clip = element.clip
        ambientShadowColor = androidx.compose.ui.graphics.Color(element.ambientColor.toULong()); spotShadowColor = androidx.compose.ui.graphics.Color(element.spotColor.toULong())
    }
}
