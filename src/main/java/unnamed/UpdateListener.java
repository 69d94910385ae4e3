/*
 * Listener type, also a ValueItem, that receives a ComposeFactory on each event.
 */
package unnamed;

public interface UpdateListener extends ValueItem {
    void onEvent(androidx.compose.ui.node.LayoutNode updateContent);
}
