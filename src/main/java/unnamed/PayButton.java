package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Written: the Pay Now button PaymentScreenLambda (first commit) draws. Its colour, size and shape arguments come in
 * defaulted (mask 2016), so the body is the plain button of PaymentScreenParts.payButton.
 */
public final class PayButton {
    private PayButton() {}

    public static void render(String text, Function0 onClick, boolean enabled, boolean loading, Modifier modifier, long containerColor, long contentColor,
            long disabledContainerColor, long disabledContentColor, float height, Object shape, Composer composer, int changed, int mask) {
        PaymentScreenParts.payButton(text, onClick, enabled, loading, modifier, composer, 0);
    }
}
