/*
 * Forwards each invoked action to the bound PaymentViewModel's onEvent and returns Unit, so it can
 * serve as a (PaymentAction) -> Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

/**
 * The payment plans screen's event callback, the reference viewModel::onEvent (RouteScreenContent case 2).
 */
public final class PaymentCallback extends FunctionReferenceImpl implements Function1 {
    public PaymentCallback(PaymentViewModel viewModel) {
        // Arity 1, with the view model as the bound receiver, plus onEvent's name and JVM
        // signature.
        super(1, viewModel, PaymentViewModel.class, "onEvent", "onEvent(Lunnamed/PaymentAction;)V", 0);
    }

    @Override
    public final Object invoke(Object action) {
        ((PaymentViewModel) this.receiver).onEvent((PaymentAction) action);
        return Unit.INSTANCE;
    }
}
