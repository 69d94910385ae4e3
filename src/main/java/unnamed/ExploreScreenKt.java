/*
 * Renders the explore feed as a Compose screen. ExploreScreen resolves ExploreViewModel through
 * Koin from the current ViewModelStoreOwner and collects its state. It then builds a full-size box
 * holding a vertical pager over that state, a loading or error overlay chosen by the loading
 * state, and effects that pass pager settling, visibility, start and disposal to the view model.
 * The collected state and the PagerState are shared by the pages, the effects and ExploreContent,
 * which runs one launched effect tying the view model, navigation controller and pager together.
 * Small helpers read and write a Boolean MutableState.
 */
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.pager.PagerDefaults;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnVisibilityChangedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public abstract class ExploreScreenKt {
    /**
     * Each parameter owns a three-bit slot in $dirty: viewModel uses 0xe, the pager 0x70 and the
     * navigation controller 0x380. The values 4, 32 or 256 mark a changed value, and 2, 16 or 128
     * an unchanged one.
     */
    public static final void ExploreContent(ExploreViewModel viewModel, PagerState scrollableContainer, NavHostController backStackEntry, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(1857453499);
        int $dirty;
        // A slot the caller already filled in $changed is used as given; only an empty slot is
        // compared against the last composition.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(scrollableContainer) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changedInstance(backStackEntry) ? 256 : 128;
        }
        // The body is skipped only when all three parameters are unchanged and bit 0 is clear,
        // since 146 is 2+16+128. With viewModel and controller unchanged but a new pager, $dirty
        // is 2+32+128=162, which masks to 130, so the body runs.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean defaultValue = ComposerKt.isTraceInProgress();
            // The remembered effect block is rebuilt when any of its three captures changed, so it
            // does not hold an old pager or controller.
            boolean invalid = ($dirty & 0xe) == 4 | $composer2.changedInstance(backStackEntry) | ($dirty & 0x70) == 32;
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ExploreEffect(viewModel, backStackEntry, scrollableContainer, null);
                $composer2.updateRememberedValue(effect);
            }
            // Keyed on viewModel alone, so the coroutine is relaunched only when the view model
            // changes and is cancelled when this call leaves the composition.
            EffectsKt.LaunchedEffect(viewModel, (Function2) effect, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own; the registered restart
        // object calls this function again with the same arguments and $changed.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExploreScreenRestart(viewModel, scrollableContainer, backStackEntry, $changed));
        }
    }

    public static final void ExploreScreen(Modifier modifier, NavHostController backStackEntry, Composer $composer, int $changed) {
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-305124209);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer2.changedInstance(backStackEntry) ? 32 : 16) : $dirty;
        // 18 is 2+16: the body is skipped only when both modifier and controller are unchanged and
        // bit 0 is clear.
        if ($composer2.shouldExecute(($dirty2 & 0x13) != 18, $dirty2 & 1)) {
            boolean defaultValue = ComposerKt.isTraceInProgress();
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 0);
            // The view model can only be resolved from a store owner, so composing outside one
            // fails here.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(storeOwner);
            Scope scope = KoinApplicationKt.currentKoinScope($composer2, 0);
            // The view model is resolved against the owner's ViewModelStore, so recompositions
            // reuse the instance kept in that store.
            ExploreViewModel viewModel = (ExploreViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExploreViewModel.class),
                    storeOwner.getViewModelStore(), null, extras, null, scope, null);
            MutableState state = (MutableState) SnapshotStateKt.collectAsState(viewModel.getState(), null, $composer2, 0, 1);
            // The current item index is read on every composition, but it only seeds the pager
            // when rememberPagerState first creates it; later index changes do not move the pager
            // through this argument.
            int initialPage = ((ExploreState) state.getValue()).getCurrentItemIndex();
            boolean stateChanged = $composer2.changed(state);
            Object pageCount = $composer2.rememberedValue();
            // The page-count provider is rebuilt only when the State object itself changes, not
            // when its value changes.
            if (stateChanged || pageCount == Composer.Companion.getEmpty()) {
                pageCount = new ExplorePageCount(state);
                $composer2.updateRememberedValue(pageCount);
            }
            PagerState scrollableContainer = PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) pageCount, $composer2, 0, 2);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean listenerChanged = $composer2.changed(state) | $composer2.changed(viewModel);
            Object listener = $composer2.rememberedValue();
            if (listenerChanged || listener == Composer.Companion.getEmpty()) {
                listener = new ExploreScreenAction(20, viewModel, state);
                $composer2.updateRememberedValue(listener);
            }
            // The visibility callback sits on the outer box, which fills the screen, so it watches
            // the visibility of the whole screen.
            Modifier boxModifier = OnVisibilityChangedModifierKt.onVisibilityChanged(fillModifier, 0L, 0.0F, null, (Function1) listener);
            // Box node
            MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = $composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer2, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A fresh node is created while inserting, and the existing one is reused otherwise.
            // The four setters then apply the measure policy, locals, key hash and modifier, and
            // everything until endNode becomes a child of the box.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            UiKitBridge.setNodeValue($composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiKitBridge.setNodeValue($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            UiKitBridge.setNodeValue($composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            UiKitBridge.setNodeValue($composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            LifecycleOwner root = (LifecycleOwner) $composer2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Modifier pagerModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // After a fling, the snap animates for 100 ms with fast-out-slow-in easing.
            TweenSpec snapSpec = AnimationSpecKt.tween(100, 0, EasingKt.getFastOutSlowInEasing());
            TargetedFlingBehavior fling = PagerDefaults.INSTANCE.flingBehavior(scrollableContainer, null, null, snapSpec, 0.0F, $composer2, 0, 22);
            // The page content lambda is remembered under a fixed key and captures the pager,
            // state, view model and lifecycle owner, so the pages read the same shared state as
            // the overlays.
            Function4 pageContent = (Function4) ComposableLambdaKt.rememberComposableLambda(-39079622, true, new ExploreContentLambda(scrollableContainer, state, viewModel, root), $composer2, 54);
            HomeBridge.verticalPager(scrollableContainer, pagerModifier, 2, fling, false, pageContent, $composer2, 0);
            // The overlays are emitted after the pager inside the box, so they are drawn on top of
            // it.
            LoadingState loadingState = ((ExploreState) state.getValue()).getLoadingState();
            switch (loadingState) {
                case LOADING: {
                    $composer2.startReplaceGroup(-1914478864);
                    boolean empty = ((ExploreState) state.getValue()).getExplorePageList().isEmpty();
                    EnterTransition enter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                    ExitTransition exit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(1000, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                    // During LOADING, the indicator shows only while the page list is empty and
                    // fades in and out over 1000 ms; once pages exist, loading adds nothing.
                    HomeComposeCalls.animatedVisibility(empty, null, enter, exit, null, LoadingContent.lambda, $composer2, 200064, 18);
                    $composer2.endReplaceGroup();
                    break;
                }
                case ERROR:
                case INTERNET_ERROR: {
                    // ERROR and INTERNET_ERROR share one error screen, whose retry callback is
                    // remembered per view model.
                    $composer2.startReplaceGroup(-1914110956);
                    boolean retryChanged = $composer2.changed(viewModel);
                    Object retry = $composer2.rememberedValue();
                    if (retryChanged || retry == Composer.Companion.getEmpty()) {
                        retry = new ExploreRetryFunction(viewModel);
                        $composer2.updateRememberedValue(retry);
                    }
                    ErrorScreenKt.showErrorWithRetry("Something went wrong Please try again", "Retry", (Function0) retry, Modifier.Companion, $composer2, 6);
                    $composer2.endReplaceGroup();
                    break;
                }
                default: {
                    // Other states still open and close an empty group with its own key, so each
                    // branch keeps a distinct group and a state switch replaces the previous
                    // overlay.
                    $composer2.startReplaceGroup(769545293);
                    $composer2.endReplaceGroup();
                    break;
                }
            }
            Integer settledPage = scrollableContainer.getSettledPage();
            boolean pageEffectChanged = $composer2.changed(state) | $composer2.changed(scrollableContainer) | $composer2.changed(viewModel);
            Object pageEffect = $composer2.rememberedValue();
            if (pageEffectChanged || pageEffect == Composer.Companion.getEmpty()) {
                pageEffect = new ExploreSettledPageEffect(scrollableContainer, viewModel, state, null);
                $composer2.updateRememberedValue(pageEffect);
            }
            // Keyed on the settled page, so the effect relaunches each time the pager comes to
            // rest on a different page, for example going from page 0 to 1, and not during the
            // drag.
            EffectsKt.LaunchedEffect(settledPage, (Function2) pageEffect, $composer2, 0);
            Unit unit = Unit.INSTANCE;
            boolean rootActionChanged = $composer2.changed(viewModel) | $composer2.changedInstance(root);
            Object rootAction = $composer2.rememberedValue();
            if (rootActionChanged || rootAction == Composer.Companion.getEmpty()) {
                rootAction = new ExploreScreenAction(21, root, viewModel);
                $composer2.updateRememberedValue(rootAction);
            }
            // With Unit as key, this runs once when the box enters the composition, and its
            // disposer runs when the box leaves; a rebuilt lambda does not run it again.
            EffectsKt.DisposableEffect(unit, (Function1) rootAction, $composer2, 0);
            boolean startChanged = $composer2.changed(viewModel);
            Object startEffect = $composer2.rememberedValue();
            if (startChanged || startEffect == Composer.Companion.getEmpty()) {
                startEffect = new ExploreStartEffect(viewModel, null);
                $composer2.updateRememberedValue(startEffect);
            }
            // Also keyed on Unit, so this start effect runs once each time the screen enters the
            // composition.
            EffectsKt.LaunchedEffect(unit, (Function2) startEffect, $composer2, 0);
            // Closes the box; the calls below are its siblings, not its children.
            $composer2.endNode();
            ApiErrorHandler screenManager = viewModel.getScreenManager();
            boolean screenVisible = ((ExploreState) state.getValue()).isPlaying();
            boolean screenActionChanged = $composer2.changed(viewModel);
            Object screenAction = $composer2.rememberedValue();
            if (screenActionChanged || screenAction == Composer.Companion.getEmpty()) {
                screenAction = new ExploreScreenAction(viewModel, 2);
                $composer2.updateRememberedValue(screenAction);
            }
            LayoutExtensions.screenManagerHost(screenManager, screenVisible, (Function1) screenAction, $composer2, 0);
            // Shifting $dirty left by 3 moves the controller's slot from 0x70 to ExploreContent's
            // third slot 0x380. A changed controller (32) arrives as 256, so ExploreContent skips
            // its own comparison for it, while the first two slots arrive empty and are compared
            // there.
            ExploreContent(viewModel, scrollableContainer, backStackEntry, $composer2, $dirty2 << 3 & 0x380);
            boolean disposeChanged = $composer2.changed(viewModel);
            Object disposeAction = $composer2.rememberedValue();
            if (disposeChanged || disposeAction == Composer.Companion.getEmpty()) {
                disposeAction = new ExploreScreenAction(viewModel, 3);
                $composer2.updateRememberedValue(disposeAction);
            }
            // This second Unit-keyed disposable effect comes after ExploreContent and sits outside
            // the box.
            EffectsKt.DisposableEffect(unit, (Function1) disposeAction, $composer2, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExploreScreenRestart(modifier, backStackEntry, $changed));
        }
    }

    /**
     * Both getters unbox the state's value, so a null value throws NullPointerException and a
     * non-Boolean value throws ClassCastException.
     */
    public static final boolean getEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Both setters box the flag and store it in the snapshot state, which invalidates any
     * composition that reads it.
     */
    public static final void setEnabled(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setEnabledFlag(MutableState state, boolean flag) {
        state.setValue(flag);
    }
}
