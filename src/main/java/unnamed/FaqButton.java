package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** Written: the Help and Support rows of the subscription settings page (PaymentScreenLambda case 1); body PaymentScreenParts.helpRows. */
public final class FaqButton {
    private FaqButton() {}

    public static void render(int changed, Composer composer, Modifier modifier, Function0 onContact, Function0 onCancel) {
        PaymentScreenParts.helpRows(modifier, onContact, onCancel, composer, 0);
    }
}
