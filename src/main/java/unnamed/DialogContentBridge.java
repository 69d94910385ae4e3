package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Written bridge: ContentStateLambda's BundleFactory.k(modifier, content, composer, changed, default) is DialogLayout (DialogContentParts.kt), which Kotlin cannot call with an explicit composer. */
public final class DialogContentBridge {
    private DialogContentBridge() {
    }

    public static void k(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        DialogContentPartsKt.DialogLayout(modifier, content, composer, changed, defaults);
    }
}
