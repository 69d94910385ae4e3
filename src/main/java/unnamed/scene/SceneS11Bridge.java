package unnamed.scene;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written: Java side of the scene shims. The merged restart lambdas call composables with
 * their Composer and changed flags, which Kotlin source can't pass; these pass them on.
 */
public final class SceneS11Bridge {
    private SceneS11Bridge() {
    }

    /** SwitchLambda3 kind 0: foundation's SelectionToolbarAndHandles (SceneS11Shims.kt). */
    public static void TextFieldBox(TextFieldSelectionManager manager, boolean show, Composer composer, int changed) {
        SceneS11ShimsKt.SelectionToolbarAndHandles(manager, show, composer, changed);
    }

    /** SwitchLambda3 kind 2: activity-compose BackHandler(enabled, onBack); the app always passes both. */
    public static void ToggleContent(boolean enabled, Function0<Unit> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
