/*
 * Supplies one navigation destination's content as a four-argument lambda taking a scope, the back
 * stack entry, the composer and the changed flags. It forwards the step index, modifier and
 * controller fixed at construction, plus the entry of the current visit, to PaymentStepScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of one payment step (NavRouteRegistrar case 8): step 0 to 5 in registration order.
 */
public final class PaymentStepContent implements Function4 {
    public final int step;
    public final Modifier modifier;
    public final NavHostController navigator;

    public PaymentStepContent(int step, Modifier modifier, NavHostController navigator) {
        this.step = step;
        this.modifier = modifier;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The scope and the incoming changed flags are dropped; passing 0 leaves PaymentStepScreen
        // to compare its own arguments.
        PaymentStepScreenKt.PaymentStepScreen(step, modifier, navigator, (NavBackStackEntry) entry, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
