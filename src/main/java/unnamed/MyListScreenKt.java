/*
 * Builds the my-list screen in Compose: MyListScreen resolves the view model through Koin,
 * collects its state, and sets up a pager, a list state, a coroutine scope and two paging streams
 * before choosing what to show. The remove dialog is composed first so it can appear over any
 * later state; then loading, an error message and an empty section list each end the call early,
 * in that order, and otherwise a scaffold receives tab and body content. MyListEffects and the
 * LaunchedEffects start before those branches, so they run in every state. Each exit closes the
 * restart group and registers a MyListScreenRestart that calls the screen again with the same
 * arguments.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import story.tv.drama.reels.feature.mylist.domain.model.MyListSection;
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel;

public abstract class MyListScreenKt {

    /**
     * Launches a coroutine keyed only on the view model; the block receives the navigation
     * controller too, but a new controller alone does not relaunch a coroutine already running.
     */
    public static final void MyListEffects(MyListViewModel viewModel, NavHostController navBackStackEntry, Composer composer, int flags) {

        Composer composerImpl = composer;
        composerImpl.startRestartGroup(831355114);

        // Each parameter owns a bit slot in flags; when the caller left a slot at zero the value
        // is compared here, and 4 marks it changed while 2 marks it unchanged.
        int combinedFlags = (flags & 6) == 0 ? flags | (composerImpl.changedInstance(viewModel) ? 4 : 2) : flags;
        if ((flags & 0x30) == 0) {
            combinedFlags |= composerImpl.changedInstance(navBackStackEntry) ? 0x20 : 0x10;
        }

        // The body is skipped only when both slots say unchanged and bit 0 is clear: view model
        // 0x2 plus controller 0x10 masks to 0x12, so execution is skipped.
        if (composerImpl.shouldExecute((combinedFlags & 0x13) != 0x12, combinedFlags & 1)) {

            boolean initialValue = ComposerKt.isTraceInProgress();

            boolean needsRecompute = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navBackStackEntry);
            Object memoized = composerImpl.rememberedValue();
            // The block is rebuilt when either argument changes or nothing is remembered yet, so
            // it captures current values when LaunchedEffect next launches it.
            if (needsRecompute || memoized == Composer.Companion.getEmpty()) {
                memoized = new SideEffectCollector5(viewModel, navBackStackEntry, null);
                composerImpl.updateRememberedValue(memoized);
            }

            EffectsKt.LaunchedEffect(viewModel, (Function2) memoized, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // A null result means no restart is needed; otherwise the scope is told how to call this
        // function again with the same arguments.
        ScopeUpdateScope scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new MyListScreenRestart(
                viewModel, navBackStackEntry, flags
            ));
        }

    }

    public static final void MyListScreen(
        Modifier modifier,
        Function0 onBack,
        NavHostController navBackStackEntry,
        Composer composer,
        int flags,
        int defaults
    ) {

        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1929728);

        int combinedFlags = flags;
        // Bit 0 of defaults means the caller omitted the modifier, so its slot is filled without a
        // comparison and Modifier.Companion is substituted once the body runs.
        if ((defaults & 1) != 0) {
            combinedFlags |= 6;
        } else if ((flags & 6) == 0) {
            combinedFlags |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            combinedFlags |= composerImpl.changedInstance(onBack) ? 0x20 : 0x10;
        }
        if ((flags & 0x180) == 0) {
            combinedFlags |= composerImpl.changedInstance(navBackStackEntry) ? 0x100 : 0x80;
        }

        // 0x92 is the three unchanged marks 0x2, 0x10 and 0x80 together, so the body is skipped
        // only when modifier, onBack and the controller are all unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((combinedFlags & 0x93) != 0x92, combinedFlags & 1)) {

            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }

            boolean initialValue = ComposerKt.isTraceInProgress();

            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);

            // Throws when no owner is provided, so this screen must be composed under a
            // ViewModelStoreOwner.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            CreationExtras creationExtras = CreationExtrasExtKt.defaultExtras(viewModelStoreOwner);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);

            // Koin resolves the view model in the owner's store, so recompositions get the same
            // instance while that store lives.
            final MyListViewModel viewModel = (MyListViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(MyListViewModel.class),
                viewModelStoreOwner.getViewModelStore(),
                null,
                creationExtras,
                null,
                koinScope,
                null
            );

            // Recomposes this function whenever the view model's state flow emits; the value is
            // read afresh at each use below.
            final State state = SnapshotStateKt.collectAsState(viewModel.getState(), null, composerImpl, 0, 1);

            // The composition-bound scope is created once and cached; it is cancelled when this
            // call leaves the composition, and is handed to the top bar content.
            Object coroutineCtx = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (coroutineCtx == empty) {
                coroutineCtx = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(coroutineCtx);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) coroutineCtx;

            // Remembered list state starting at item 0 with offset 0, passed only to the top bar
            // content.
            final LazyListState activityCountModel = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);

            List tabs = ((MyListState) state.getValue()).getTabs();
            int selectedTabIndex = ((MyListState) state.getValue()).getSelectedTabIndex();
            List sections = ((MyListState) state.getValue()).getSections();

            boolean tabsChanged = composerImpl.changedInstance(tabs);
            Object lastPressedItem = composerImpl.rememberedValue();
            // The page-count lambda is re-remembered when the tabs list instance changes, so the
            // pager counts pages from the current list; with three tabs it reports 3.
            if (tabsChanged || lastPressedItem == empty) {
                lastPressedItem = (Function0<Integer>) tabs::size;
                composerImpl.updateRememberedValue(lastPressedItem);
            }

            // selectedTabIndex only sets the first page; later index changes reach the pager
            // through TabSelectionEffect, which receives both.
            final PagerState selectionTracker = PagerStateKt.rememberPagerState(selectedTabIndex, 0.0f, (Function0) lastPressedItem, composerImpl, 0, 2);

            // Both paging streams are collected before the branches, so collection continues while
            // loading, error or empty content is shown.
            final LazyPagingItems myListPaging = LazyPagingItemsKt.collectAsLazyPagingItems(((MyListState) state.getValue()).getMyListPagingFlow(), null, composerImpl, 0, 1);
            final LazyPagingItems continueWatchingPaging = LazyPagingItemsKt.collectAsLazyPagingItems(((MyListState) state.getValue()).getContinueWatchingPagingFlow(), null, composerImpl, 0, 1);

            // Shifting right by 3 moves the controller's slot into MyListEffects' second slot:
            // 0x100 becomes 0x20 and 0x80 becomes 0x10, while the first slot stays zero so the
            // view model is compared there.
            MyListEffects(viewModel, navBackStackEntry, composerImpl, (combinedFlags >> 3) & 0x70);

            Unit navigationAction = Unit.INSTANCE;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object lastTotalCount = composerImpl.rememberedValue();
            if (viewModelChanged || lastTotalCount == empty) {
                lastTotalCount = new MyListStartEffect(viewModel, null);
                composerImpl.updateRememberedValue(lastTotalCount);
            }

            // Keyed on Unit, this effect launches once when the screen enters composition and is
            // not relaunched by recomposition.
            EffectsKt.LaunchedEffect(navigationAction, (Function2) lastTotalCount, composerImpl, 0);

            Integer selectedTab = selectedTabIndex;
            boolean tabIndexChanged = composerImpl.changed(selectionTracker) | composerImpl.changed(selectedTabIndex);
            Object pressedState = composerImpl.rememberedValue();
            if (tabIndexChanged || pressedState == empty) {
                pressedState = new TabSelectionEffect(selectionTracker, selectedTabIndex, null);
                composerImpl.updateRememberedValue(pressedState);
            }

            // Relaunches whenever the state's selected index changes, cancelling the previous run.
            EffectsKt.LaunchedEffect(selectedTab, (Function2) pressedState, composerImpl, 0);

            Integer lruCache = Integer.valueOf(selectionTracker.getCurrentPage());
            boolean resolvedIndex = composerImpl.changed(selectionTracker) | composerImpl.changed(selectedTabIndex) | composerImpl.changedInstance(viewModel);
            Object remainingCount = composerImpl.rememberedValue();
            if (resolvedIndex || remainingCount == empty) {
                remainingCount = new PageChangeEffect(selectionTracker, selectedTabIndex, viewModel, null);
                composerImpl.updateRememberedValue(remainingCount);
            }

            // Keyed on the pager's current page read in this composition, so each page change
            // relaunches the effect with the pager, the index and the view model.
            EffectsKt.LaunchedEffect(lruCache, (Function2) remainingCount, composerImpl, 0);

            // Composed before the loading, error and empty checks, so the dialog can show on top
            // of any of them.
            if (((MyListState) state.getValue()).isRemoveShowDialogVisible()) {
                composerImpl.startReplaceGroup(-1652467377);

                String resolvedTarget;
                // Any section that is not MyList, including null, gets the watch-history wording;
                // the message below follows the same test.
                if (((MyListState) state.getValue()).getRemoveMyListSection() instanceof MyListSection.MyList) {
                    resolvedTarget = "Remove from your list?";
                } else {
                    resolvedTarget = "Remove from watch history?";
                }

                String requestedTabIndex;
                if (((MyListState) state.getValue()).getRemoveMyListSection() instanceof MyListSection.MyList) {
                    requestedTabIndex = "Are you sure you want to remove this drama from your list?";
                } else {
                    requestedTabIndex = "Are you sure you want to remove this drama from your watch history?";
                }

                // The three callbacks are cached until the view model changes, so ConfirmDialog
                // sees the same instances across recompositions; they send dismiss, confirm and
                // cancel actions in that order.
                boolean needsDismiss = composerImpl.changedInstance(viewModel);
                Object dismissState = composerImpl.rememberedValue();
                if (needsDismiss || dismissState == empty) {
                    dismissState = (Function0<Unit>) () -> {
                        viewModel.onAction(MyListAction.DismissRemoveDialog.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(dismissState);
                }
                Function0 dismiss = (Function0) dismissState;

                boolean needsLoad = composerImpl.changedInstance(viewModel);
                Object loadState = composerImpl.rememberedValue();
                if (needsLoad || loadState == empty) {
                    loadState = (Function0<Unit>) () -> {
                        viewModel.onAction(MyListAction.ConfirmRemoveItem.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(loadState);
                }
                Function0 loadTrigger = (Function0) loadState;

                boolean needsCancel = composerImpl.changedInstance(viewModel);
                Object cancelState = composerImpl.rememberedValue();
                if (needsCancel || cancelState == empty) {
                    cancelState = (Function0<Unit>) () -> {
                        viewModel.onAction(MyListAction.CancelRemoveItem.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(cancelState);
                }
                Function0 cancel = (Function0) cancelState;

                ConfirmDialogKt.ConfirmDialog(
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
                composerImpl.endReplaceGroup();
            } else {
                // An empty replace group gives the no-dialog outcome a group at the same position
                // as the dialog branch.
                composerImpl.startReplaceGroup(-1651550366);
                composerImpl.endReplaceGroup();
            }

            // Loading is checked first, so it wins over an error message and over an empty section
            // list.
            if (((MyListState) state.getValue()).isLayoutLoading()) {
                composerImpl.startReplaceGroup(-1651504796);
                Modifier fillWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Alignment.Companion.getClass();

                Alignment centerContentAlignment = Alignment.Companion.getCenter();
                MeasurePolicy boxModifier = UiKitNodes.boxMeasurePolicy(centerContentAlignment, false);
                int cachedHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap newComposer = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emits a box layout node by hand: the node is created when inserting and reused
                // otherwise, then its measure policy, locals, key hash and modifier are written.
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                UiKitBridge.setNodeValue(composerImpl, boxModifier, ComposeUiNode.Companion.getSetMeasurePolicy());
                UiKitBridge.setNodeValue(composerImpl, newComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                UiKitBridge.setNodeValue(composerImpl, cachedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                UiKitBridge.setNodeValue(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                BoxScopeInstance columnDefaults = BoxScopeInstance.INSTANCE;
                ThemeColors.instance.getClass();
                // Shows a progress indicator in the theme colour, centred in a box that fills the
                // screen.
                HomeBridge.circularProgressIndicator(ThemeColors.current(composerImpl), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();

                // Every early return must close the restart group and register its own restart
                // before leaving, or the group opened at the top would stay open.
                ScopeUpdateScope updateRecord = composerImpl.endRestartGroup();
                if (updateRecord != null) {
                    updateRecord.updateScope(new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 1));
                }
                return;
            }
            composerImpl.startReplaceGroup(-1651291454);
            composerImpl.endReplaceGroup();

            // Any non-null message, even an empty one, shows the error with a Retry button that
            // sends RefreshContent.
            if (((MyListState) state.getValue()).getLayoutErrorMessage() != null) {
                composerImpl.startReplaceGroup(-1651236243);
                String queryArgs = ((MyListState) state.getValue()).getLayoutErrorMessage();
                queryArgs.getClass();

                boolean errorHandlerChanged = composerImpl.changedInstance(viewModel);
                Object errorHandler = composerImpl.rememberedValue();
                if (errorHandlerChanged || errorHandler == empty) {
                    errorHandler = (Function0<Unit>) () -> {
                        viewModel.onAction(MyListAction.RefreshContent.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(errorHandler);
                }

                ErrorScreenKt.showErrorWithRetry(queryArgs, "Retry", (Function0) errorHandler, Modifier.Companion, composerImpl, 0);
                composerImpl.endReplaceGroup();

                ScopeUpdateScope updateRecord = composerImpl.endRestartGroup();
                if (updateRecord != null) {
                    updateRecord.updateScope(new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 2));
                }
                return;
            }

            composerImpl.startReplaceGroup(-1651062302);
            composerImpl.endReplaceGroup();

            // Reached only when not loading and no error message is set.
            if (sections.isEmpty()) {
                composerImpl.startReplaceGroup(-1651024265);
                String title = "Start adding your favourite dramas to see them here";

                // Remaps flag slots for the empty content: onBack's bits move from 0x30 to 0x6
                // through the shift right by 3, and the modifier's from 0xe to 0x1c00 through the
                // shift left by 9.
                int emptyStateFlags = ((combinedFlags >> 3) & 0xe) | 0x1b0 | ((combinedFlags << 9) & 0x1c00);
                Modifier emptyStateModifier = modifier;
                EmptyContent.show(emptyStateFlags, composerImpl, emptyStateModifier, title, onBack);
                composerImpl.endReplaceGroup();

                ScopeUpdateScope updateRecord = composerImpl.endRestartGroup();
                if (updateRecord != null) {
                    updateRecord.updateScope(new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 3));
                }
                return;
            }

            composerImpl.startReplaceGroup(-1650767678);
            composerImpl.endReplaceGroup();

            // Both content lambdas are remembered; the top bar gets the pager, tabs, list state
            // and scope, and the body gets the pager, sections, both paging item sets, the state,
            // onBack and the view model.
            Function2 topBarContent = (Function2) ComposableLambdaKt.rememberComposableLambda(
                -127452220,
                true,
                new ScreenLambda(
                    7,
                    selectionTracker,
                    tabs,
                    activityCountModel,
                    coroutineScope
                ),
                composerImpl,
                54
            );
            Function2 bodyContent = (Function2) ComposableLambdaKt.rememberComposableLambda(
                -896345265,
                true,
                new MyListBody(selectionTracker, sections, myListPaging, state, onBack, viewModel, continueWatchingPaging),
                composerImpl,
                54
            );
            HomeBridge.scaffold(
                topBarContent,
                (Function3) bodyContent,
                composerImpl,
                0
            );

        } else {
            // When skipped, the output from the previous composition is kept as is.
            composerImpl.skipToGroupEnd();
        }

        // Reached by both the skipped path and the full scaffold path, each registering the same
        // restart.
        ScopeUpdateScope updateRecord = composerImpl.endRestartGroup();
        if (updateRecord != null) {
            updateRecord.updateScope(new MyListScreenRestart(modifier, onBack, navBackStackEntry, flags, defaults, 0));
        }

    }

}
