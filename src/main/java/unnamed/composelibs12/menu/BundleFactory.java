// Written: rememberComposableLambda(key, true, block) and Modifier.paint($default), under
// the names the first-commit copy unnamed/ComposeUtils3.java calls.
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class BundleFactory {
    private BundleFactory() {
    }

    /** As OpenContextMenu remembers its popup content: rememberComposableLambda(key, true, block, composer, 54). */
    public static CacheConfig lambda(int key, Object block, Composer composer) {
        return new CacheConfig(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }

    public static Modifier createImage(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int mask) {
        return PaintS12.paint(modifier, painter, alignment, contentScale, alpha, colorFilter, mask);
    }
}
