package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** HomeScreen's error state: the shared error view with a retry button. */
public final class ErrorContentKt {
    private ErrorContentKt() {
    }

    public static void ErrorContent(int changed, Composer composer, Modifier modifier, Function0 onRetry) {
        ErrorScreenKt.showErrorWithRetry("Something went wrong", "Retry", onRetry, modifier == null ? Modifier.Companion : modifier, composer, 0);
    }
}
