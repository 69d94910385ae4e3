// Written: foundation's ContextMenuColumnBuilder(modifier, colors, builder) with an
// explicit Composer, under the name the first-commit copy unnamed/ComposeUtils3.java calls.
package unnamed.composelibs12.menu;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ButtonContent {
    private ButtonContent() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderFactoryView(Modifier modifier, ContextMenuColors colors, Function1 builder, Composer composer, int changed, int defaults) {
        ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier, colors, builder, composer, changed, defaults);
    }
}
