// Written: SheetScreens.ShowSheet, the name ScopeUpdateAction's kind 4 restarts the text context-menu
// dropdown under; it is the first-commit ComposeUtils3.ShowSheet (foundation's OpenContextMenu copy).
package unnamed.composelibs12.menu;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import unnamed.ComposeUtils3;

public final class SheetScreens {
    private SheetScreens() {
    }

    public static void ShowSheet(TextContextMenuSession session, TextContextMenuDataProvider provider, Function0 onDismiss, Composer composer, int changed) {
        ComposeUtils3.ShowSheet(session, provider, onDismiss, composer, changed);
    }
}
