package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Written: the subscription settings page's error banner (PaymentScreenLambda case 1); body PaymentScreenParts.errorBanner. */
public final class ErrorBanner {
    private ErrorBanner() {}

    public static void renderErrorBanner(int changed, Composer composer, Modifier modifier, String text, Function0 onRetry) {
        PaymentScreenParts.errorBanner(modifier, text, onRetry, composer, 0);
    }
}
