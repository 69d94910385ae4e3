/*
 * Compose modifier node that satisfies Toggleable but ignores any registry passed to setListener.
 */
package unnamed;

public final class NoOpCallback extends androidx.compose.ui.Modifier.Node implements Toggleable {
    @Override
    public final void setListener(FlowRegistry registry) {
    }
}
