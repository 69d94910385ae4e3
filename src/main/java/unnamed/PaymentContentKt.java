/*
 * Hosts the payment screen in Jetpack Compose. It collects the view model's state and starts a
 * one-time init effect. It also starts a state effect that uses the context provider, package name
 * and event callback. It then draws the screen with the current state, and the restart scope
 * replays the call with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;

public abstract class PaymentContentKt {
    public static final void showPaymentContent(Modifier modifier, NavHostController contextProvider, PaymentViewModel viewModel, Function1 onEvent, String packageName, String notFoundMessage, Composer composer, int changedFlags) {
        contextProvider.getClass();
        viewModel.getClass();
        onEvent.getClass();
        packageName.getClass();
        notFoundMessage.getClass();
        Composer l = composer;
        l.startRestartGroup(290800961);
        // dirty has six three-bit slots, lowest first: modifier, contextProvider, viewModel,
        // onEvent, packageName and notFoundMessage. The lower value in each slot means unchanged.
        int dirty = changedFlags | (l.changed(modifier) ? 4 : 2) | (l.changedInstance(contextProvider) ? 32 : 16) | (l.changedInstance(viewModel) ? 256 : 128) | (l.changedInstance(onEvent) ? 2048 : 1024) | (l.changed(packageName) ? 16384 : 8192) | (l.changed(notFoundMessage) ? 131072 : 65536);
        boolean defaultFlag = true;
        // With nothing changed and bit 0 clear, dirty is 2+16+128+1024+8192+65536 = 74898, and the
        // masked compare skips the body.
        if (l.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            State state = SnapshotStateKt.collectAsState(viewModel.getState(), null, l, 0, 1);
            Unit unit = Unit.INSTANCE;
            Object initEffect = l.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The init effect is created only when the slot is empty. It is keyed on Unit, so its
            // key never changes between recompositions.
            if (initEffect == empty) {
                initEffect = new PaymentInitEffect(null);
                l.updateRememberedValue(initEffect);
            }
            ComposeEffectsBridge.launchedEffect(l, unit, (Function2) initEffect);
            boolean inputsChanged = l.changedInstance(viewModel) | l.changedInstance(contextProvider);
            int packageBits = 0xe000 & dirty;
            // The state effect is rebuilt when any of these changed: the view model or context
            // provider instance, packageName (slot value 16384), the collected state, or onEvent
            // (slot value 2048). Its key is the view model.
            boolean invalid = inputsChanged | packageBits == 16384 | l.changed(state) | ((dirty & 0x1c00) != 2048 ? false : defaultFlag);
            Object stateEffect = l.rememberedValue();
            if (invalid || stateEffect == empty) {
                PaymentStateEffect effect = new PaymentStateEffect(viewModel, contextProvider, packageName, onEvent, state, null);
                l.updateRememberedValue(effect);
                stateEffect = effect;
            }
            ComposeEffectsBridge.launchedEffect(l, viewModel, (Function2) stateEffect);
            // The flags for paymentScreen move each slot into the callee's parameter order.
            // Modifier stays in bits 1 to 3, onEvent shifts right 3 into 0x380, notFoundMessage
            // shifts right 6 into 0x1c00, and packageName stays at 0xe000.
            PaymentScreenKt.paymentScreen(modifier, (PaymentState) state.getValue(), onEvent, notFoundMessage, packageName, l, dirty >> 6 & 0x1c00 | (dirty & 0xe | dirty >> 3 & 0x380) | packageBits);
        } else {
            l.skipToGroupEnd();
        }
        ScopeUpdateScope scope = l.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(modifier, contextProvider, viewModel, onEvent, packageName, notFoundMessage, changedFlags, 2));
        }
    }
}
