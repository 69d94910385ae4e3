package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public abstract class ExploreScreenKt {
    public static final void ExploreContent(ExploreViewModel viewModel, ClampedSizeModifier scrollableContainer, androidx.navigation.b backStackEntry, Composer2 $composer, int $changed) {
        DefaultComposer $composer2 = (DefaultComposer) $composer;
        $composer2.startRestartGroup(1857453499);
        int $dirty;
        // Each parameter has a 3-bit slot in $changed; when the caller leaves it 0 the composer
        // compares the value itself: 4 means changed, 2 means unchanged.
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
        // The body is skipped only when all three slots report unchanged and bit 0 is clear: 2 |
        // 16 | 128 = 146.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            DefaultValue defaultValue = ComposeDefaultValue.instance;
            // The remembered effect is rebuilt when viewModel, backStackEntry or
            // scrollableContainer changed, so it never captures stale arguments.
            boolean invalid = ($dirty & 0xe) == 4 | $composer2.changedInstance(backStackEntry) | ($dirty & 0x70) == 32;
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == EmptyHolder3.empty) {
                effect = new ExploreEffect(viewModel, backStackEntry, scrollableContainer, null);
                $composer2.updateRememberedValue(effect);
            }
            RememberUtils.rememberCoroutineEffect($composer2, viewModel, (Function2) effect);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart block keeps the original arguments and $changed, so this function can be run
        // again with the same inputs.
        ScopeUpdate scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda3(viewModel, scrollableContainer, backStackEntry, $changed, 11);
        }
    }

    public static final void ExploreScreen(UiModifier modifier, androidx.navigation.b backStackEntry, Composer2 $composer, int $changed) {
        DefaultComposer $composer2 = (DefaultComposer) $composer;
        $composer2.startRestartGroup(-305124209);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int $dirty2 = ($changed & 0x30) == 0 ? $dirty | ($composer2.changedInstance(backStackEntry) ? 32 : 16) : $dirty;
        // Skipped only when both slots report unchanged: 2 | 16 = 18.
        if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 0x13) != 18)) {
            DefaultValue defaultValue = ComposeDefaultValue.instance;
            StoreOwner storeOwner = LocalStoreOwner.current($composer2);
            // Without a store owner there is nowhere to scope the view model, so the rest of the
            // screen is not composed.
            if (storeOwner == null) {
                Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelExtras extras = CreationExtrasExtKt.defaultExtras(storeOwner);
            Scope scope = KoinApplicationKt.currentKoinScope($composer2, 0);
            ExploreViewModel viewModel = (ExploreViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExploreViewModel.class),
                    storeOwner.getViewModelStore(), null, extras, null, scope, null);
            ObservableState state = StateCollector2.collect(viewModel.getState(), $composer2);
            int initialPage = ((ExploreState) state.getValue()).selectedPage;
            boolean stateChanged = $composer2.changed(state);
            Object pageCount = $composer2.rememberedValue();
            // The page-count lambda is rebuilt only when the collected state object changes;
            // reading its value happens later, inside the lambda.
            if (stateChanged || pageCount == EmptyHolder3.empty) {
                pageCount = new StateLambda(state, 8);
                $composer2.updateRememberedValue(pageCount);
            }
            ClampedSizeModifier scrollableContainer = PagerStateFactory.rememberState(initialPage, (Function0) pageCount, $composer2, 0, 2);
            UiModifier fillModifier = SizeModifiers.fillMaxSize(UiModifier.Companion, 1.0F);
            boolean listenerChanged = $composer2.changed(state) | $composer2.changed(viewModel);
            Object listener = $composer2.rememberedValue();
            if (listenerChanged || listener == EmptyHolder3.empty) {
                listener = new ActionLambda(20, viewModel, state);
                $composer2.updateRememberedValue(listener);
            }
            UiModifier boxModifier = ModifierExtensions.observe(fillModifier, 0.0F, (Function1) listener, 7);
            // Box node
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentSpec.boxAlignment, false);
            int hashCode = Long.hashCode($composer2.compoundKeyHash);
            LocalValueMap localMap = $composer2.currentCompositionLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier($composer2, boxModifier);
            NodeFactory factory = ComposeNodes.nodeFactory;
            // A node cannot be emitted without an applier; invalidApplier is expected to throw,
            // and "throw null" only ends the flow for the compiler.
            if ($composer2.applier == null) {
                ComposeUtils2.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdaters.set($composer2, boxPolicy, ComposeNodes.setMeasurePolicy);
            NodeUpdaters.set($composer2, localMap, ComposeNodes.setLocalMap);
            NodeUpdaters.setCompositeKeyHash($composer2, hashCode, ComposeNodes.setKeyHash);
            NodeUpdaters.update($composer2, ComposeNodes.onUpdate);
            NodeUpdaters.set($composer2, materialized, ComposeNodes.setModifier);
            BoxScopeObject boxScope = BoxScopeObject.instance;
            NavigationRoot root = (NavigationRoot) $composer2.consume(NavigationLocals.localRoot);
            UiModifier pagerModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // A 100 ms tween is used when the pager snaps after a fling.
            TweenSpec snapSpec = FetchPolicy.tween(100, 2, Easings.standard);
            PagerFling fling = ContentRef.flingBehavior(scrollableContainer, snapSpec, $composer2, 0, 22);
            ContentLambda pageContent = ComposeLambda.rememberComposableLambda(-39079622, new ExploreContentLambda(scrollableContainer, state, viewModel, root), $composer2);
            // The pager sits inside the Box before the loading and error content, so those are
            // drawn over the pager.
            PagerLayouts.verticalPager(scrollableContainer, pagerModifier, null, null, 2, null, fling, false, null, null, null, pageContent, $composer2, 24576);
            LoadingState loadingState = ((ExploreState) state.getValue()).loadingState;
            switch (loadingState) {
                case LOADING: {
                    // Each loading branch opens a replace group with its own key, so switching
                    // state swaps the branch instead of reusing another branch's slots.
                    $composer2.startReplaceGroup(-1914478864);
                    boolean empty = ((ExploreState) state.getValue()).items.isEmpty();
                    EnterAnimation enter = CompositionFetcher.fadeIn(FetchPolicy.tween(1000, 6, null), 2);
                    ExitAnimation exit = CompositionFetcher.fadeOut(FetchPolicy.tween(1000, 6, null), 2);
                    // The loader shows only while the item list is empty and fades in and out over
                    // 1000 ms; once items exist, LOADING shows nothing.
                    ComposeUtils.animatedVisibilityWithDefaults(empty, null, enter, exit, null, LoadingContent.lambda, $composer2, 200064, 18);
                    $composer2.end(false);
                    break;
                }
                case ERROR:
                // Both error kinds show the same message and retry action.
                case INTERNET_ERROR: {
                    $composer2.startReplaceGroup(-1914110956);
                    boolean retryChanged = $composer2.changed(viewModel);
                    Object retry = $composer2.rememberedValue();
                    if (retryChanged || retry == EmptyHolder3.empty) {
                        retry = new RetryAction(viewModel);
                        $composer2.updateRememberedValue(retry);
                    }
                    ErrorMessage.show("Something went wrong Please try again", (Function0) retry, $composer2, 6);
                    $composer2.end(false);
                    break;
                }
                default: {
                    // An empty group keeps the group structure the same on every pass for states
                    // with no overlay.
                    $composer2.startReplaceGroup(769545293);
                    $composer2.end(false);
                    break;
                }
            }
            Integer settledPage = scrollableContainer.settledPage();
            boolean pageEffectChanged = $composer2.changed(state) | $composer2.changed(scrollableContainer) | $composer2.changed(viewModel);
            Object pageEffect = $composer2.rememberedValue();
            if (pageEffectChanged || pageEffect == EmptyHolder3.empty) {
                pageEffect = new PageChangeEffect(scrollableContainer, viewModel, state, null);
                $composer2.updateRememberedValue(pageEffect);
            }
            // Keyed on the settled page, so this effect restarts each time the pager settles on a
            // different page.
            RememberUtils.rememberCoroutineEffect($composer2, settledPage, (Function2) pageEffect);
            Unit unit = Unit.INSTANCE;
            boolean rootActionChanged = $composer2.changed(viewModel) | $composer2.changedInstance(root);
            Object rootAction = $composer2.rememberedValue();
            if (rootActionChanged || rootAction == EmptyHolder3.empty) {
                rootAction = new ActionLambda(21, root, viewModel);
                $composer2.updateRememberedValue(rootAction);
            }
            RememberUtils.rememberActionEffectSingle(unit, (Function1) rootAction, $composer2);
            boolean startChanged = $composer2.changed(viewModel);
            Object startEffect = $composer2.rememberedValue();
            if (startChanged || startEffect == EmptyHolder3.empty) {
                startEffect = new ExploreStartEffect(viewModel, null);
                $composer2.updateRememberedValue(startEffect);
            }
            // Keyed on Unit, so the key itself never changes; only a rebuilt remembered lambda can
            // change the effect.
            RememberUtils.rememberCoroutineEffect($composer2, unit, (Function2) startEffect);
            // Closes the Box node; the screen-manager host and ExploreContent below are its
            // siblings, not its children.
            $composer2.end(true);
            ScreenManager screenManager = viewModel.getScreenManager();
            boolean screenVisible = ((ExploreState) state.getValue()).screenVisible;
            boolean screenActionChanged = $composer2.changed(viewModel);
            Object screenAction = $composer2.rememberedValue();
            if (screenActionChanged || screenAction == EmptyHolder3.empty) {
                screenAction = new ExploreAction(viewModel, 2);
                $composer2.updateRememberedValue(screenAction);
            }
            LayoutExtensions.screenManagerHost(screenManager, screenVisible, (Function1) screenAction, $composer2, 0);
            // Moves backStackEntry's slot from position 1 to ExploreContent's position 2, e.g. 32
            // << 3 = 256 (changed) and 16 << 3 = 128 (unchanged); the other slots are left 0, so
            // ExploreContent compares those values itself.
            ExploreContent(viewModel, scrollableContainer, backStackEntry, $composer2, $dirty2 << 3 & 0x380);
            boolean disposeChanged = $composer2.changed(viewModel);
            Object disposeAction = $composer2.rememberedValue();
            if (disposeChanged || disposeAction == EmptyHolder3.empty) {
                disposeAction = new ExploreAction(viewModel, 3);
                $composer2.updateRememberedValue(disposeAction);
            }
            RememberUtils.rememberActionEffectSingle(unit, (Function1) disposeAction, $composer2);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdate scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda2(modifier, backStackEntry, $changed, 15);
        }
    }

    public static final boolean getEnabled(ObservableState state) {
        // Unboxing throws if the state holds null, and the cast fails if it holds anything but a
        // Boolean.
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabled(ObservableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setEnabled(ObservableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setEnabledFlag(ObservableState state, boolean flag) {
        state.setValue(flag);
    }
}
