// Written: painterResource(id) with an explicit Composer, under the name the
// first-commit copy unnamed/ComposeUtils3.java calls.
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ColorResources {
    private ColorResources() {
    }

    public static Painter load(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
