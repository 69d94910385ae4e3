package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** MyListScreen's empty state: the message and a button that leaves the tab. */
public final class EmptyContent {
    private EmptyContent() {}

    public static void show(int flags, Composer composer, Modifier modifier, String title, Function0 onBack) {
        MyListPartsKt.MyListEmpty(modifier, title, null, onBack, composer, 0, 4);
    }
}
