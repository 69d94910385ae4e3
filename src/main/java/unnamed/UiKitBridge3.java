package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import kotlin.jvm.functions.Function2;

/** Java bridge for the ui-kit copies written as Compose-compiler output (Kotlin can't pass the Composer). */
public final class UiKitBridge3 {
    private UiKitBridge3() {}

    /** SubcomposeLayout(state, modifier, measurePolicy) (restart lambda ComposeContentLambda4). */
    public static void layout(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }
}
