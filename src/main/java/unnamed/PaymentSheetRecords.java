/*
 * Holds the small function objects the payment sheet composables hand to Compose: click and dialog
 * callbacks, a launched start effect, the sheet's header and body slots, and restart records.
 * Callback objects keep only the function or state they act on and return Unit after running it.
 * Each restart record stores the exact arguments of one composable call plus its changed flags.
 * When Compose re-runs that scope, the record repeats the same call with the same inputs.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* The lambdas and restart records that PaymentSheetKt.java builds and no file holds, written from those calls. */

/** Flips the "More Payment Options" card open or shut. */
final class ToggleLambda implements Function0<Unit> {
    /**
     * This state is shared with the card that reads it. Writing the negation makes the card
     * recompose in its other state, so two clicks restore the first one.
     */
    private final MutableState<Boolean> expanded;

    ToggleLambda(MutableState<Boolean> expanded, int kind) {
        this.expanded = expanded;
    }

    public Unit invoke() {
        expanded.setValue(!expanded.getValue());
        return Unit.INSTANCE;
    }
}

/** The cancel dialog's answers: each runs the action it was built on. */
final class DialogAction implements Function0<Unit> {
    private final Function0 action;

    DialogAction(Function2 onUpiClick, PaymentState state, Function0 action, int kind) {
        this.action = action;
    }

    public Unit invoke() {
        // The action's own return value is discarded; the caller always gets Unit.
        action.invoke();
        return Unit.INSTANCE;
    }
}

/**
 * Behaves like DialogAction with its arguments in another order: a plain Function0 wrapper whose
 * result is always Unit, whatever the wrapped action returns.
 */
final class CallbackAction implements Function0<Unit> {
    private final Function0 action;

    CallbackAction(int kind, Function0 action) {
        this.action = action;
    }

    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}

/** The sheet's start effect: reports the UPI id it opened with. */
final class UpiIdEffect implements Function2<Object, Object, Object> {
    private final Function2 onUpiClick;
    private final String upiId;

    UpiIdEffect(Function2 onUpiClick, String upiId, Object continuation) {
        this.onUpiClick = onUpiClick;
        this.upiId = upiId;
    }

    /**
     * It is called as a suspend block with a scope and a continuation. It invokes onUpiClick
     * synchronously with the stored id and a null second argument, never suspends, and returns
     * Unit, so the effect finishes at once.
     */
    public Object invoke(Object scope, Object continuation) {
        onUpiClick.invoke(upiId, null);
        return Unit.INSTANCE;
    }
}

/** The sheet's top: the amount summary with the saving. */
final class SheetHeader implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final double originalAmount;
    private final double amount;

    SheetHeader(String label, double originalAmount, double amount, Function0 onBack, Function2 onUpiClick) {
        this.label = label;
        this.originalAmount = originalAmount;
        this.amount = amount;
    }

    public Unit invoke(Composer composer, Integer changed) {
        // The constructor takes originalAmount before amount, while showAmountSummary takes amount
        // first, and this call restores that order. For example, SheetHeader(label, 299.0, 99.0)
        // shows 99.0 as the amount and 299.0 as the original.
        PaymentSheetKt.showAmountSummary(label, amount, originalAmount, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The sheet's body: the payment options (PaymentSheetContent.kt). */
final class SheetContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final PaymentState state;
    private final Function1 onClickPayIcon;
    private final Function2 onUpiClick;
    private final Function0 onClickWallet;
    private final Function0 onClickNeedMoreOptions;
    private final Function0 onClickNetbanking;

    SheetContent(PaymentState state, Function1 onClickPayIcon, Function2 onUpiClick, Function0 onClickWallet, Function0 onClickNeedMoreOptions, Function0 onClickNetbanking, int kind) {
        this.state = state;
        this.onClickPayIcon = onClickPayIcon;
        this.onUpiClick = onUpiClick;
        this.onClickWallet = onClickWallet;
        this.onClickNeedMoreOptions = onClickNeedMoreOptions;
        this.onClickNetbanking = onClickNetbanking;
    }

    /**
     * Forwards the scaffold padding, the state captured when this object was built and all five
     * stored callbacks to PaymentSheetBottomSheet. Every option click on the sheet therefore
     * reaches the callbacks captured here.
     */
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        PaymentSheetContentKt.PaymentSheetBottomSheet(padding, state, onClickPayIcon, onUpiClick, onClickWallet, onClickNeedMoreOptions, onClickNetbanking, composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Restart record for showMorePaymentOptions. It keeps the original expanded flag and click
 * callback, so a re-run rebuilds the card from the same inputs.
 */
final class MoreOptionsRecompose implements Function2<Composer, Integer, Unit> {
    private final boolean initiallyExpanded;
    private final int flags;
    private final Function0 onClick;

    MoreOptionsRecompose(boolean initiallyExpanded, int flags, Function0 onClick) {
        this.initiallyExpanded = initiallyExpanded;
        this.flags = flags;
        this.onClick = onClick;
    }

    public Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 of the stored changed flags marks the call as forced under Compose's
        // changed-flag convention, so the re-run is not skipped as unchanged.
        PaymentSheetKt.showMorePaymentOptions(initiallyExpanded, onClick, composer, UiKitNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart record for showAmountSummary. Here amount comes before originalAmount, matching the
 * callee, unlike SheetHeader's constructor.
 */
final class AmountSummaryRecompose implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final double amount;
    private final double originalAmount;
    private final int flags;

    AmountSummaryRecompose(String label, double amount, double originalAmount, int flags) {
        this.label = label;
        this.amount = amount;
        this.originalAmount = originalAmount;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changed) {
        PaymentSheetKt.showAmountSummary(label, amount, originalAmount, composer, UiKitNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart record for showUpiAppsSection. It replays the app list and the three callbacks in the
 * callee's parameter order.
 */
final class UpiAppsRecompose implements Function2<Composer, Integer, Unit> {
    private final List apps;
    private final Function1 onSelected;
    private final Function0 onAlertPositive;
    private final Function0 onAlertNegative;
    private final int flags;

    UpiAppsRecompose(List apps, Function1 onSelected, Function0 onAlertPositive, Function0 onAlertNegative, int flags) {
        this.apps = apps;
        this.onSelected = onSelected;
        this.onAlertPositive = onAlertPositive;
        this.onAlertNegative = onAlertNegative;
        this.flags = flags;
    }

    public Unit invoke(Composer composer, Integer changed) {
        PaymentSheetKt.showUpiAppsSection(apps, onSelected, onAlertPositive, onAlertNegative, composer, UiKitNodes.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart record for showCancelPaymentDialog. That composable's fifteen parameters need two
 * changed-flag words, hence flags and flags1.
 */
final class PaymentSheetRecompose implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.ui.Modifier modifier;
    private final PaymentState state;
    private final String label, currencySymbol, upiId;
    private final double amount, originalAmount;
    private final Function0 onAlertPositive, onAlertNegative, onMinimallyCallIfPossible, onClickNetbanking, onClickWallet, onClickNeedMoreOptions;
    private final Function1 onClickPayIcon;
    private final Function2 onUpiClick;
    private final int flags, flags1;

    PaymentSheetRecompose(androidx.compose.ui.Modifier modifier, PaymentState state, String label, String currencySymbol, double amount, double originalAmount,
            Function0 onAlertPositive, Function0 onAlertNegative, Function0 onMinimallyCallIfPossible, Function1 onClickPayIcon, Function0 onClickNetbanking,
            Function0 onClickWallet, Function0 onClickNeedMoreOptions, String upiId, Function2 onUpiClick, int flags, int flags1) {
        this.modifier = modifier;
        this.state = state;
        this.label = label;
        this.currencySymbol = currencySymbol;
        this.amount = amount;
        this.originalAmount = originalAmount;
        this.onAlertPositive = onAlertPositive;
        this.onAlertNegative = onAlertNegative;
        this.onMinimallyCallIfPossible = onMinimallyCallIfPossible;
        this.onClickPayIcon = onClickPayIcon;
        this.onClickNetbanking = onClickNetbanking;
        this.onClickWallet = onClickWallet;
        this.onClickNeedMoreOptions = onClickNeedMoreOptions;
        this.upiId = upiId;
        this.onUpiClick = onUpiClick;
        this.flags = flags;
        this.flags1 = flags1;
    }

    public Unit invoke(Composer composer, Integer changed) {
        // Only the first flag word gets bit 0 set; the second passes through updateChangedFlags as
        // stored.
        PaymentSheetKt.showCancelPaymentDialog(modifier, state, label, currencySymbol, amount, originalAmount, onAlertPositive, onAlertNegative,
                onMinimallyCallIfPossible, onClickPayIcon, onClickNetbanking, onClickWallet, onClickNeedMoreOptions, upiId, onUpiClick, composer,
                UiKitNodes.updateChangedFlags(flags | 1), UiKitNodes.updateChangedFlags(flags1));
        return Unit.INSTANCE;
    }
}
