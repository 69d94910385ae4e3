// Written: Composer.Empty, the empty slot value the first-commit copy
// unnamed/ComposeUtils3.java compares remembered values against.
package unnamed.composelibs12.menu;

import androidx.compose.runtime.Composer;

public final class EmptyHolder3 {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyHolder3() {
    }
}
