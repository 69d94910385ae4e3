// The draw context ArcProgressDrawer reads: CanvasBridgeBase (CrossS7Shims.kt) with the
// transform field the copy uses.
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class CanvasBridge extends CanvasBridgeBase {
    public final TransformBridge transform;

    public CanvasBridge(DrawContext context) {
        super(context);
        this.transform = transformBridge();
    }
}
