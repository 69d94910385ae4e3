package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

public abstract class MyListScreenKt {

    public static final void MyListEffects(MyListViewModel viewModel, NavBackStackEntry navBackStackEntry, Composer2 composer, int flags) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(831355114);

        int combinedFlags = (flags & 6) == 0 ? flags | (composerImpl.i(viewModel) ? 4 : 2) : flags;
        if ((flags & 0x30) == 0) {
            combinedFlags |= composerImpl.i(navBackStackEntry) ? 0x20 : 0x10;
        }

        if (composerImpl.Z(combinedFlags & 1, (combinedFlags & 0x13) != 0x12)) {

            ComposeDefaultValue initialValue = ComposeResourceDefaults.defaultValue;

            boolean needsRecompute = composerImpl.i(viewModel) | composerImpl.i(navBackStackEntry);
            Object memoized = composerImpl.U();
            if (needsRecompute || memoized == ComposerEmptyMarker.EMPTY) {
                memoized = new SideEffectCollector5(viewModel, navBackStackEntry, null);
                composerImpl.t0(memoized);
            }

            ComposeRememberUtils.rememberCoroutineEffect(composerImpl, viewModel, (Function2) memoized);
        } else {
            composerImpl.c0();
        }

        ScopeUpdateRecord scopeUpdateRecord = composerImpl.w();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.block = new RestartLambda(
                viewModel, navBackStackEntry, flags, 14
            );
        }

    }

    public static final void MyListScreen(
        Modifier modifier,
        Function0 onBack,
        NavBackStackEntry navBackStackEntry,
        Composer2 composer,
        int flags,
        int defaults
    ) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-1929728);

        int combinedFlags = flags;
        if ((defaults & 1) != 0) {
            combinedFlags |= 6;
        } else if ((flags & 6) == 0) {
            combinedFlags |= composerImpl.g(modifier) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            combinedFlags |= composerImpl.i(onBack) ? 0x20 : 0x10;
        }
        if ((flags & 0x180) == 0) {
            combinedFlags |= composerImpl.i(navBackStackEntry) ? 0x100 : 0x80;
        }

        if (composerImpl.Z(combinedFlags & 1, (combinedFlags & 0x93) != 0x92)) {

            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }

            ComposeDefaultValue initialValue = ComposeResourceDefaults.defaultValue;

            ViewModelStoreProvider.INSTANCE.getClass();
            ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreProvider.current(composerImpl);

            if (viewModelStoreOwner == null) {
                Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

            final MyListViewModel viewModel = (MyListViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(MyListViewModel.class),
                viewModelStoreOwner.getViewModelStore(),
                null,
                creationExtras,
                null,
                koinScope,
                null
            );

            final MutableBooleanState state = StateCollector2.collect(viewModel.getState(), composerImpl);

            Object coroutineCtx = composerImpl.U();
            Object empty = ComposerEmptyMarker.EMPTY;
            if (coroutineCtx == empty) {
                coroutineCtx = ComposeRememberUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.t0(coroutineCtx);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) coroutineCtx;

            final ActivityCountModel activityCountModel = ListStates.remember(0, 3, composerImpl);

            List tabs = ((MyListState) state.getValue()).tabs;
            int selectedTabIndex = ((MyListState) state.getValue()).selectedTabIndex;
            List sections = ((MyListState) state.getValue()).sections;

            boolean tabsChanged = composerImpl.i(tabs);
            Object lastPressedItem = composerImpl.U();
            if (tabsChanged || lastPressedItem == empty) {
                lastPressedItem = new ListLambda(tabs, 3);
                composerImpl.t0(lastPressedItem);
            }

            final PagerStateHolder selectionTracker = PagerStates.remember(selectedTabIndex, (Function0) lastPressedItem, composerImpl, 0, 2);

            final ViewStore myListPaging = ComposeUtils.rememberFlowState(((MyListState) state.getValue()).myListPagingFlow, composerImpl);
            final ViewStore continueWatchingPaging = ComposeUtils.rememberFlowState(((MyListState) state.getValue()).continueWatchingPagingFlow, composerImpl);

            MyListEffects(viewModel, navBackStackEntry, composerImpl, (combinedFlags >> 3) & 0x70);

            Unit navigationAction = Unit.INSTANCE;
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object lastTotalCount = composerImpl.U();
            if (viewModelChanged || lastTotalCount == empty) {
                lastTotalCount = new MyListStartEffect(viewModel, null);
                composerImpl.t0(lastTotalCount);
            }

            ComposeRememberUtils.rememberCoroutineEffect(composerImpl, navigationAction, (Function2) lastTotalCount);

            Integer selectedTab = selectedTabIndex;
            boolean tabIndexChanged = composerImpl.g(selectionTracker) | composerImpl.e(selectedTabIndex);
            Object pressedState = composerImpl.U();
            if (tabIndexChanged || pressedState == empty) {
                pressedState = new TabSelectionEffect(selectionTracker, selectedTabIndex, null);
                composerImpl.t0(pressedState);
            }

            ComposeRememberUtils.rememberCoroutineEffect(composerImpl, selectedTab, (Function2) pressedState);

            Integer lruCache = Integer.valueOf(selectionTracker.scrollPosition.currentPage.getIntValue());
            boolean resolvedIndex = composerImpl.g(selectionTracker) | composerImpl.e(selectedTabIndex) | composerImpl.i(viewModel);
            Object remainingCount = composerImpl.U();
            if (resolvedIndex || remainingCount == empty) {
                remainingCount = new PageChangeEffect(selectionTracker, selectedTabIndex, viewModel, null);
                composerImpl.t0(remainingCount);
            }

            ComposeRememberUtils.rememberCoroutineEffect(composerImpl, lruCache, (Function2) remainingCount);

            if (((MyListState) state.getValue()).isRemoveShowDialogVisible) {
                composerImpl.i0(-1652467377);

                String resolvedTarget;
                if (((MyListState) state.getValue()).removeMyListSection instanceof MyListSection.MyList) {
                    resolvedTarget = "Remove from your list?";
                } else {
                    resolvedTarget = "Remove from watch history?";
                }

                String requestedTabIndex;
                if (((MyListState) state.getValue()).removeMyListSection instanceof MyListSection.MyList) {
                    requestedTabIndex = "Are you sure you want to remove this drama from your list?";
                } else {
                    requestedTabIndex = "Are you sure you want to remove this drama from your watch history?";
                }

                boolean needsDismiss = composerImpl.i(viewModel);
                Object dismissState = composerImpl.U();
                if (needsDismiss || dismissState == empty) {
                    dismissState = new MyListAction(viewModel, 0);
                    composerImpl.t0(dismissState);
                }
                Function0 dismiss = (Function0) dismissState;

                boolean needsLoad = composerImpl.i(viewModel);
                Object loadState = composerImpl.U();
                if (needsLoad || loadState == empty) {
                    loadState = new MyListAction(viewModel, 1);
                    composerImpl.t0(loadState);
                }
                Function0 loadTrigger = (Function0) loadState;

                boolean needsCancel = composerImpl.i(viewModel);
                Object cancelState = composerImpl.U();
                if (needsCancel || cancelState == empty) {
                    cancelState = new MyListAction(viewModel, 2);
                    composerImpl.t0(cancelState);
                }
                Function0 cancel = (Function0) cancelState;

                ConfirmDialog.show(
                    null,
                    resolvedTarget,
                    requestedTabIndex,
                    0L,
                    0L,
                    "Cancel",
                    "Remove",
                    dismiss,
                    loadTrigger,
                    cancel,
                    false,
                    null,
                    null,
                    composerImpl,
                    1769478,
                    0,
                    7192
                );
                composerImpl.s(false);
            } else {
                composerImpl.i0(-1651550366);
                composerImpl.s(false);
            }

            if (((MyListState) state.getValue()).isLayoutLoading) {
                composerImpl.i0(-1651504796);
                Modifier fillWidth = ModifierFactory.fillMax(Modifier.Companion, 1.0f);
                AlignmentSpec.Companion.getClass();

                AlignmentSpec centerContentAlignment = AlignmentCompanion.center;
                LayoutPolicy boxModifier = BoxLayouts.measurePolicy(centerContentAlignment, false);
                int cachedHash = Long.hashCode(composerImpl.T);
                LocalValueMap newComposer = composerImpl.m();
                Modifier resolvedModifier = ComposedModifiers.materialize(composerImpl, fillWidth);
                ComposerHolder.Companion.getClass();
                NodeFactory.Creator factory = ComposeNodes.Constructor;
                if (composerImpl.applier == null) {
                    ComposeUtils2.throwInvalidApplier();
                    throw null;
                }
                composerImpl.m0();
                if (composerImpl.inserting) {
                    composerImpl.l(factory);
                } else {
                    composerImpl.w0();
                }
                Updater.c(composerImpl, boxModifier, ComposeNodes.SetModifierOnNode);
                Updater.c(composerImpl, newComposer, ComposeNodes.SetComposer);
                Updater.a(composerImpl, cachedHash, ComposeNodes.SetHash);
                Updater.b(composerImpl, ComposeNodes.SetBlock);
                Updater.c(composerImpl, resolvedModifier, ComposeNodes.SetModifier);
                ColumnDefaults columnDefaults = ColumnDefaults.INSTANCE;
                ThemeColors.instance.getClass();
                LoadingIndicator.show(null, ThemeColors.current(composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 61);
                composerImpl.s(true);
                composerImpl.s(false);

                ScopeUpdateRecord updateRecord = composerImpl.w();
                if (updateRecord != null) {
                    updateRecord.block = new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 1);
                }
                return;
            }
            composerImpl.i0(-1651291454);
            composerImpl.s(false);

            if (((MyListState) state.getValue()).errorMessage != null) {
                composerImpl.i0(-1651236243);
                String queryArgs = ((MyListState) state.getValue()).errorMessage;
                queryArgs.getClass();

                boolean errorHandlerChanged = composerImpl.i(viewModel);
                Object errorHandler = composerImpl.U();
                if (errorHandlerChanged || errorHandler == empty) {
                    errorHandler = new MyListAction(viewModel, 3);
                    composerImpl.t0(errorHandler);
                }

                ErrorContent.show(queryArgs, (Function0) errorHandler, composerImpl, 0);
                composerImpl.s(false);

                ScopeUpdateRecord updateRecord = composerImpl.w();
                if (updateRecord != null) {
                    updateRecord.block = new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 2);
                }
                return;
            }

            composerImpl.i0(-1651062302);
            composerImpl.s(false);

            if (sections.isEmpty()) {
                composerImpl.i0(-1651024265);
                String title = "Start adding your favourite dramas to see them here";

                int emptyStateFlags = ((combinedFlags >> 3) & 0xe) | 0x1b0 | ((combinedFlags << 9) & 0x1c00);
                Modifier emptyStateModifier = modifier;
                EmptyContent.show(emptyStateFlags, composerImpl, emptyStateModifier, title, onBack);
                composerImpl.s(false);

                ScopeUpdateRecord updateRecord = composerImpl.w();
                if (updateRecord != null) {
                    updateRecord.block = new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 3);
                }
                return;
            }

            composerImpl.i0(-1650767678);
            composerImpl.s(false);

            Function2 topBarContent = BundleFactory.composableLambda(
                -127452220,
                new ScreenLambda(
                    7,
                    selectionTracker,
                    tabs,
                    activityCountModel,
                    coroutineScope
                ),
                composerImpl
            );
            Function2 bodyContent = BundleFactory.composableLambda(
                -896345265,
                new MyListBody(selectionTracker, sections, myListPaging, state, onBack, viewModel, continueWatchingPaging),
                composerImpl
            );
            ScaffoldDefaults.layout(
                null,
                topBarContent,
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                bodyContent,
                composerImpl,
                805306416,
                509
            );

        } else {
            composerImpl.c0();
        }

        ScopeUpdateRecord updateRecord = composerImpl.w();
        if (updateRecord != null) {
            updateRecord.block = new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 0);
        }

    }

}
