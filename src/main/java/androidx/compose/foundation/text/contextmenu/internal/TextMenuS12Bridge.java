// Written: bridge in foundation's package to the file-private
// MaintainWindowPositionPopupPositionProvider, which the first-commit copy unnamed/ComposeUtils3.java (foundation
// 1.9.4 DefaultTextContextMenuDropdownProvider's OpenContextMenu) wraps its position provider in.
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.ui.window.PopupPositionProvider;

public final class TextMenuS12Bridge {
    private TextMenuS12Bridge() {
    }

    public static PopupPositionProvider maintainWindowPosition(PopupPositionProvider provider) {
        return new MaintainWindowPositionPopupPositionProvider(provider);
    }
}
