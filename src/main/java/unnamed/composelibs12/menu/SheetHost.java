// Written: Popup(positionProvider, onDismissRequest, properties, content) with an
// explicit Composer (AndroidPopup_androidKt.Popup), under the name the first-commit copy unnamed/ComposeUtils3.java calls.
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetHost {
    private SheetHost() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void show(PopupPositionProvider host, Function0 onDismiss, ComposeSettings settings, CacheConfig content, Composer composer, int changed, int defaults) {
        AndroidPopup_androidKt.Popup(host, onDismiss, settings.properties, (Function2) content.lambda, composer, changed, defaults);
    }
}
