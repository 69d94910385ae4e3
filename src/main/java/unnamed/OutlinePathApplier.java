/*
 * Stateless singleton that sets an Outline's path from a Compose path's underlying platform path.
 * Only AndroidPath is accepted; any other Path implementation throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.graphics.Outline;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Path;

public final class OutlinePathApplier {
    public static final OutlinePathApplier INSTANCE = new OutlinePathApplier();

    private OutlinePathApplier() {
    }

    public final void applyOutlinePath(Outline outline, Path borderPath) {
        if (borderPath instanceof AndroidPath) {
            outline.setPath(((AndroidPath) borderPath).getInternalPath());
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }
}
