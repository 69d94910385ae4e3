/*
 * Holds up to five captured arguments and a change-flag word. When the composer invokes it with a
 * Composer2, it calls one of fifteen composables again with those arguments. The constructors
 * store their arguments into the generic slots first to fifth in differing orders, and each either
 * takes the branch selector or fixes it. invoke then casts each slot back to the type its branch
 * expects, so the slot a constructor fills must match that branch's cast. Most branches set bit 0
 * of changed and pass it through UiHelpers.interleaveBits; branches 2, 9 and 10 build their flags
 * differently.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel;
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan;
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;
import unnamed.screenss12.CancelConfirmationDialogContent;
import unnamed.screenss12.DramaScreens;
import unnamed.screenss12.PaymentScreen;
import unnamed.screenss12.ScreensS12Bridge.ButtonContent;
import unnamed.screenss12.ScreensS12Bridge.ComposeLayouts;
import unnamed.screenss12.ScreensS12Bridge.NavigationScreen;
import unnamed.screenss12.ScreensS12Bridge.ScreenStateContent;
import unnamed.screenss12.ScreensS12Bridge.ShowDetailsScreen;
import unnamed.screenss12.ScreensS12Bridge.SubscriptionSettingsScreen;
import unnamed.screenss12.ScreensS12Bridge.ThemeProvider;
import unnamed.screenss12.StateMachineHost;
import unnamed.screenss12.SubscriptionPlanCard;

/**
 * Restart lambda shared by several composables: {@code kind} selects the composable that is
 * called again with the captured arguments and the updated change flags.
 */
public final class ComposeLambdaDispatcher implements Function2 {

    /**
     * Branch selector for invoke: 0 to 13 pick a specific call, and any other value falls through
     * to ShowDetailsScreen.render.
     */
    public final int kind;
    /**
     * Generic argument slots whose meaning depends on kind; for example, fifth is the UiModifier
     * for kinds 3, 6, 11 and 12 but a Function0 for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change-flag word captured from the original call; for kinds 9 and 10 it is passed to the
     * composable as an ordinary int argument instead.
     */
    public final int changed;

    /**
     * General constructor: the slot order matches the parameter order, and the caller supplies
     * kind.
     */
    public ComposeLambdaDispatcher(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Takes the modifier as the third argument but stores it in fifth, where kinds 3 and 6 read it
     * back. The static types ActionCallback and UiModifier make overload resolution pick this
     * constructor over the one with the same arity.
     */
    public ComposeLambdaDispatcher(Object first, ActionCallback second, Modifier fifth, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Always sets kind 9, whatever the trailing int is. The list, slot lambda, key function,
     * modifier and padding land in the slots that case 9 casts back.
     */
    public ComposeLambdaDispatcher(List first, Function2 second, Function1 third, Modifier fifth, int changed, ItemAlignment fourth, int unused) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
        this.fourth = fourth;
    }

    /**
     * Always sets kind 2, where second is the CacheConfig whose render method receives the other
     * four slots without casts.
     */
    public ComposeLambdaDispatcher(ComposableLambda second, Object first, Object third, Object fourth, Object fifth, int changed) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Always sets kind 0; second and third both take a CacheConfig, with the primary content in
     * second and the secondary in third.
     */
    public ComposeLambdaDispatcher(PopupPositionProvider first, ComposableLambda second, TooltipState fourth, Modifier fifth, ComposableLambda third, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always sets kind 10; here changed carries the card's int argument rather than restart flags.
     */
    public ComposeLambdaDispatcher(SubscriptionPlan first, int changed, String second, String third, Function2 fourth, Show fifth, int unused) {
        this.kind = 10;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same arity as the general constructor but with the modifier first; it is stored in fifth, as
     * kinds 11 and 12 expect.
     */
    public ComposeLambdaDispatcher(Modifier fifth, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Always sets kind 7, with the four theme parts in first, third, fourth and fifth and the
     * content lambda in second.
     */
    public ComposeLambdaDispatcher(ColorScheme first, MotionScheme third, Shapes fourth, Typography fifth, ComposableLambda second, int changed) {
        this.kind = 7;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch casts p1 to Composer2 and returns Unit.INSTANCE.
        switch (kind) {
            case 0: {
                PopupPositionProvider screenState = (PopupPositionProvider) first;
                ComposableLambda content = (ComposableLambda) second;
                TooltipState layoutState = (TooltipState) fourth;
                Modifier modifier = (Modifier) fifth;
                ComposableLambda secondaryContent = (ComposableLambda) third;
                ScreenStateContent.render(screenState, content, layoutState, modifier, secondaryContent, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) first;
                CancelConfirmationDialogState dialogState = (CancelConfirmationDialogState) second;
                Object sheetModel = third;
                DeferredActionRunner actionRunner = (DeferredActionRunner) fourth;
                Function0 onDismiss = (Function0) fifth;
                CancelConfirmationDialogContent.render(title, dialogState, sheetModel, actionRunner, onDismiss, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                // Unlike most branches, bit 0 is ORed in after interleaveBits rather than before,
                // so flags always has bit 0 set whatever interleaveBits returns.
                int flags = UiHelpers.interleaveBits(changed) | 1;
                content.invoke(first, third, fourth, fifth, composer, flags);
                return Unit.INSTANCE;
            }
            case 3:
                ButtonContent.renderButton((PopupPositionProvider) first, (Function0) second, (Modifier) fifth, (ContextMenuColors) third, (Function1) fourth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 4:
                DramaScreens.close((DramaPlayerViewModel) first, (NavHostController) second, (AppInitializer) third, (String) fourth, (String) fifth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 5:
                DramaScreens.handle((LazyGridState) first, (LazyPagingItems) second, (String) third, (String) fourth, (String) fifth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 6:
                HomeSectionsKt.renderHomeTab((HomeTabState) first, (Function1) second, (Modifier) fifth, (LazyListState) third, (HomeTabViewModel) fourth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 7: {
                ColorScheme colors = (ColorScheme) first;
                MotionScheme spacing = (MotionScheme) third;
                Shapes shapes = (Shapes) fourth;
                Typography typography = (Typography) fifth;
                ComposableLambda content = (ComposableLambda) second;
                ThemeProvider.provideTheme(colors, spacing, shapes, typography, content, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                PaymentViewModel viewModel = (PaymentViewModel) first;
                NavHostController effectHandler = (NavHostController) second;
                String source = (String) third;
                Function1 onEvent = (Function1) fourth;
                State paymentState = (State) fifth;
                PaymentScreen.render(viewModel, effectHandler, source, onEvent, paymentState, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 9:
                // changed goes in as a plain argument here, and the flag word is a fixed constant
                // run through interleaveBits rather than one derived from changed.
                ComposeLayouts.SectionRow((List) first, (Function2) second, (Function1) third, (Modifier) fifth, changed, (ItemAlignment) fourth, (Composer) p1, UiHelpers.interleaveBits(196609));
                return Unit.INSTANCE;
            case 10:
                // As with kind 9, changed is an ordinary argument, and only the value 1 is given
                // to interleaveBits.
                SubscriptionPlanCard.render((SubscriptionPlan) first, changed, (String) second, (String) third, (Function2) fourth, (Show) fifth, (Composer) p1, UiHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 11:
                SubscriptionSettingsScreen.render((Modifier) fifth, (SubscriptionSettingsState) first, (Function1) second, (String) third, (SubscriptionSettingsViewModel) fourth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 12:
                NavigationScreen.render((Modifier) fifth, (NavState) first, (NavHostController) second, (LazyListState) third, (HomeCallbacks) fourth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            case 13:
                // third and fourth are passed without a cast, so StateMachineHost.render takes
                // them as Object.
                StateMachineHost.render((Transition) first, (Transition.TransitionAnimationState) second, third, fourth, (FiniteAnimationSpec) fifth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 14 and for any value outside 0 to 13. A mismatched kind throws
                // ClassCastException here unless the slots happen to hold these types.
                ShowDetailsScreen.render((Show) first, (Function1) second, (Modifier) fifth, (Function2) third, (Function0) fourth, (Composer) p1, UiHelpers.interleaveBits(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
