// Written: the popup properties the first-commit copy unnamed/ComposeUtils3.java builds
// with PopupProperties' $default constructor (focusable, dismissOnBackPress, dismissOnClickOutside, clippingEnabled,
// mask, marker); a masked argument takes its default (true).
package unnamed.composelibs12.menu;

import androidx.compose.ui.window.PopupProperties;

public final class ComposeSettings {
    public final PopupProperties properties;

    public ComposeSettings(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean clippingEnabled, int mask, Object marker) {
        this.properties = new PopupProperties(
                (mask & 1) != 0 ? false : focusable,
                (mask & 2) != 0 ? true : dismissOnBackPress,
                (mask & 4) != 0 ? true : dismissOnClickOutside,
                (mask & 8) != 0 ? true : clippingEnabled);
    }
}
