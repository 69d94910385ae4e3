package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

/* The effects and restart record that PaymentContentKt.java builds and no file holds, written from those calls. */

/** The page's one-time effect, keyed on Unit: it captures nothing, and no file gives it a body. */
final class PaymentInitEffect implements Function2<Object, Object, Object> {
    PaymentInitEffect(Object continuation) {
    }

    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

/** Hands the view model's side effects to the page's handler for as long as the page stands (SideEffectCollector2). */
final class PaymentStateEffect implements Function2<Object, Object, Object> {
    private final PaymentViewModel viewModel;
    private final NavHostController navigator;
    private final String source;
    private final Function1 onEvent;
    private final State state;

    PaymentStateEffect(PaymentViewModel viewModel, NavHostController navigator, String source, Function1 onEvent, State state, Object continuation) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.source = source;
        this.onEvent = onEvent;
        this.state = state;
    }

    public Object invoke(Object scope, Object continuation) {
        return new SideEffectCollector2(viewModel, navigator, source, onEvent, state).run((Continuation<? super Unit>) continuation);
    }
}

final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final NavHostController navigator;
    private final PaymentViewModel viewModel;
    private final Function1 onEvent;
    private final String packageName, notFoundMessage;
    private final int flags;

    ScreenRestart(Modifier modifier, NavHostController navigator, PaymentViewModel viewModel, Function1 onEvent, String packageName, String notFoundMessage, int flags, int kind) {
        this.modifier = modifier;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.packageName = packageName;
        this.notFoundMessage = notFoundMessage;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changed) {
        PaymentContentKt.showPaymentContent(modifier, navigator, viewModel, onEvent, packageName, notFoundMessage, composer, UiKitNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
