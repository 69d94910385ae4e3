// Written: Box(modifier) with an explicit Composer (BoxKt.Box), under the name the
// first-commit copy unnamed/TextClassificationUi.java calls.
package unnamed.composelibs12;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void layout(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
