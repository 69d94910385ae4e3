// Written: the item composable that the first-commit ContextMenuScope copy
// unnamed/ComposeContentHolder.java keeps as its owner (a later foundation's item hook): a composable
// (modifier, label, enabled, colors, leadingIcon, onClick) function, i.e. Function8 with Composer and changed flags.
package unnamed.composelibs12;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public interface ContentOwner extends Function8<Modifier, String, Boolean, ContextMenuColors, Function3, Function0, Composer, Integer, Unit> {
}
