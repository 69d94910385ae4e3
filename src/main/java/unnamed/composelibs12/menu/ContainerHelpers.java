// Written: foundation's ProvideBasicTextContextMenu (a composable called with an explicit
// Composer), under the name the first-commit copy unnamed/ComposeUtils3.java calls.
package unnamed.composelibs12.menu;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContainerHelpers {
    private ContainerHelpers() {
    }

    public static void surface(Modifier modifier, ProvidableCompositionLocal local, Function5 menu, Function2 content, Composer composer, int changed) {
        BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(modifier, local, menu, content, composer, changed);
    }
}
