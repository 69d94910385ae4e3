package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

/**
 * Bridge (screens s12) for the package-private PaymentStateEffect (PaymentContentParts.java), so that
 * unnamed.screenss12.PaymentScreen (ComposeLambdaDispatcher kind 8) can launch it as showPaymentContent does.
 */
public final class ScreensS12Access {
    private ScreensS12Access() {
    }

    /** showPaymentContent's state effect: LaunchedEffect(viewModel) collecting the side effects for nav / onEvent. */
    public static void paymentStateEffect(PaymentViewModel viewModel, NavHostController navigator, String source, Function1 onEvent,
            State state, Composer composer) {
        ComposeEffectsBridge.launchedEffect(composer, viewModel, new PaymentStateEffect(viewModel, navigator, source, onEvent, state, null));
    }
}
