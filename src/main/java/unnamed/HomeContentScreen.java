/*
 * Composable that renders the home content from two view models. It collects the player and app
 * state flows, launches a collector for the player's side-effect flow and lays out a full-size
 * box. While the first refresh is loading and no episodes exist, the box holds only a centered
 * progress indicator. Otherwise it passes player state fields and remembered callbacks to
 * HomeFeedScreen, and may add the featured sheet and the video quality sheet. A dialog is added
 * while getShowPnTriggerFlow is true, and a disposable effect ties permissionsViewModel to the
 * lifecycle owner; callbacks sit in composer slots and are rebuilt only when the inputs they
 * capture are reported changed.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel;
import story.tv.drama.reels.core.presentation.AppViewModel;
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection;

public abstract class HomeContentScreen {

    /**
     * flags is the caller's change mask. Each parameter owns three bits starting at bit 1 + 3 ×
     * its index: 0b010 means the value differs from last time and 0b001 means it is the same. Bit
     * 0 goes to shouldExecute. Here appViewModel uses 0xe, playerViewModel 0x70, onHomeEvent
     * 0x380, source 0xe000 and appInitializer 0x70000.
     */
    public static final void renderHomeContent(AppViewModel appViewModel, DramaPlayerViewModel playerViewModel,
            Function1 onHomeEvent, String showId, String source, AppInitializer appInitializer, Composer composer,
            int flags) {
        // Each getClass call throws NullPointerException for a null argument before any composer
        // work starts; source is not checked and may be null.
        appViewModel.getClass();
        playerViewModel.getClass();
        onHomeEvent.getClass();
        showId.getClass();
        appInitializer.getClass();

        Composer composerImpl = composer;
        // Opens the restart group that endRestartGroup closes at the end, on both the execute and
        // the skip path.
        composerImpl.startRestartGroup(-1693059709);
        Applier applier = composerImpl.getApplier();
        int changed;
        // A parameter's bits are filled in only when the caller left them at zero, by comparing
        // with the value stored last time: a changed appViewModel gives 4 and an equal one gives
        // 2. Bits supplied by the caller are kept as they are.
        if ((flags & 6) == 0) {
            changed = (composerImpl.changed(appViewModel) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composerImpl.changed(playerViewModel) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= composerImpl.changedInstance(onHomeEvent) ? 256 : 128;
        }
        if ((flags & 0x6000) == 0) {
            changed |= composerImpl.changed(source) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            changed |= composerImpl.changedInstance(appInitializer) ? 131072 : 65536;
        }
        // The body is skipped only when every tracked argument is reported the same and bit 0 is
        // clear. In that case changed & 0x12093 is exactly 0x12092 (73874). If appViewModel
        // changed, its field holds 4 instead of 2, the masked result is 0x12090, and the body
        // runs.
        if (composerImpl.shouldExecute((0x12093 & changed) != 73874, changed & 1)) {
            ComposerKt.isTraceInProgress();
            // Each rememberedValue call reads the next slot in a fixed order. The sequence of
            // remember blocks below must stay the same between compositions, or a cast would pick
            // up another block's value.
            Object rememberedScope = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                // Created on the first composition and reused afterwards. The scope is cancelled
                // when this call leaves the composition; it is handed to several callbacks below.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // A new MutableState holding source is made only on the first composition or when the
            // caller reports source as changed (its bits equal 16384). Otherwise the old state
            // object and its value are kept, so callbacks that captured it stay valid.
            int sourceChanged = (changed & 0xe000) == 16384 ? 1 : 0;
            Object rememberedSource = composerImpl.rememberedValue();
            if (sourceChanged != 0 || rememberedSource == empty) {
                rememberedSource = SnapshotStateKt.mutableStateOf(source, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSource);
            }
            MutableState sourceFlow = (MutableState) rememberedSource;
            // Reading localState.getValue() during composition subscribes this scope, so each new
            // player state emission recomposes it; the value is re-read at every use below.
            State localState = SnapshotStateKt.collectAsState(playerViewModel.getState(), null, composerImpl, 0, 1);
            State homeState = SnapshotStateKt.collectAsState(appViewModel.getState(), null, composerImpl, 0, 1);
            PermissionsViewModel permissionsViewModel = ViewOwnerRegistry.getPermissionsViewModel(composerImpl);
            // Taken from playerViewModel only while the slot is empty, so the tracker from the
            // first composition is kept even if playerViewModel later changes.
            Object rememberedTracker = composerImpl.rememberedValue();
            if (rememberedTracker == empty) {
                rememberedTracker = playerViewModel.getAnalyticsEventTracker();
                composerImpl.updateRememberedValue(rememberedTracker);
            }
            AnalyticsEventTracker tracker = (AnalyticsEventTracker) rememberedTracker;
            // Scroll state starting at item 0 with offset 0, shared by the side-effect collector
            // and HomeFeedScreen.
            LazyListState decoration = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            SharedFlow sideEffect = playerViewModel.getSideEffect();
            // playerFlag equal to 32 means playerViewModel was reported changed, and callbackFlag
            // equal to 256 means onHomeEvent was. These tests decide which remembered callbacks
            // below are rebuilt.
            int playerFlag = changed & 0x70;
            boolean effectChanged = (playerFlag == 32) | composerImpl.changed(decoration) | composerImpl.changed(localState);
            int callbackFlag = changed & 0x380;
            // The collector captures all of these inputs, so it is rebuilt when any one of them
            // changed, including appViewModel through (changed & 0xe) == 4.
            boolean effectKeysChanged = effectChanged | (callbackFlag == 256) | composerImpl.changed(sourceFlow)
                    | composerImpl.changedInstance(coroutineScope) | ((changed & 0xe) == 4);
            Object rememberedEffect = composerImpl.rememberedValue();
            Object effect;
            State sourceState;
            if (!effectKeysChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
                sourceState = sourceFlow;
            } else {
                effect = new PlayerSideEffectCollector(playerViewModel, decoration, onHomeEvent, coroutineScope, appViewModel,
                        localState, sourceFlow, null);
                sourceState = sourceFlow;
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect is keyed only on the sideEffect flow. Its coroutine is restarted when
            // the flow instance changes; a rebuilt collector alone does not restart the one
            // already running.
            EffectsKt.LaunchedEffect(sideEffect, (Function2) effect, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Companion.getClass();
            // The outer box fills the screen and aligns its children to the top start. Its layout
            // node stays open through both branches and is closed by endNode after them.
            MeasurePolicy measurePolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = UiKitNodes.materialize(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = UiKitNodes.constructor();
            // Node creation needs an applier; ComposeErrors.invalidApplier is called when the
            // composer has none.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On the first composition a node is created with the constructor; on recomposition
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiKitNodes.setMeasurePolicy();
            // setIfChanged calls the setter only when the value differs from the stored one, while
            // initIfInserting sets the key hash only when the node is first created.
            Updater.setIfChanged(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocals = UiKitNodes.setLocals();
            Updater.setIfChanged(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiKitNodes.setCompositeKeyHash();
            Updater.initIfInserting(composerImpl, keyHashValue, setKeyHash);
            Function2 setModifier = UiKitNodes.setModifier();
            Updater.setIfChanged(composerImpl, materialized, setModifier);
            Object boxScope = UiKitNodes.boxScope();
            int endGroupFlag;
            // Example: refresh is PageLoading and the episode list is empty, so only a spinner
            // shows. If episodes already exist, the feed is drawn instead, with feedLoading set to
            // true.
            if (((EpisodePlayerScreenState) localState.getValue()).getRefresh() instanceof PageLoading
                    && ((EpisodePlayerScreenState) localState.getValue()).getEpisodes().isEmpty()) {
                // Each branch uses its own replace-group key, so switching between spinner and
                // feed drops the other branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1898517168);
                Modifier loadingModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                // A nested full-size box centres its single child, the progress indicator.
                MeasurePolicy loadingPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int loadingKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = UiKitNodes.materialize(composerImpl, loadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.setIfChanged(composerImpl, loadingPolicy, setMeasurePolicy);
                Updater.setIfChanged(composerImpl, loadingLocals, setLocals);
                UiKitBridge.setNodeValue(composerImpl, loadingKeyHash, setKeyHash);
                Updater.setIfChanged(composerImpl, loadingMaterialized, setModifier);
                HomeScaffoldBridge.circularProgress(composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                endGroupFlag = 1;
            } else {
                composerImpl.startReplaceGroup(-1898017634);
                // isPremium is true only for UserState.PREMIUM_ACTIVE; contentEnabled carries the
                // state's isLoading value to HomeFeedScreen.
                boolean isPremium = ((EpisodePlayerScreenState) localState.getValue()).getUserState() == UserState.PREMIUM_ACTIVE;
                boolean contentEnabled = ((EpisodePlayerScreenState) localState.getValue()).isLoading();
                AnalyticsEventTracker eventTracker = playerViewModel.getAnalyticsEventTracker();
                ContentRepository cameraConfig = playerViewModel.getPlatformUtils();
                PlayerPoolManager playerPool = playerViewModel.getPlayerPool();
                VibratorHelper vibratorHelper = playerViewModel.getNotificationHelper();
                ExploreNavigator poolLogger = playerViewModel.getMessageFormatter();
                ShareHelper apiErrorHandler = playerViewModel.getShareHelper();
                PipController pipController = playerViewModel.getEpisodeLockUseCase();
                // These three flags are true while the refresh, append and prepend loads,
                // respectively, are PageLoading.
                boolean feedLoading = ((EpisodePlayerScreenState) localState.getValue()).getRefresh() instanceof PageLoading;
                boolean moreLoading = ((EpisodePlayerScreenState) localState.getValue()).getAppend() instanceof PageLoading;
                boolean refreshLoading = ((EpisodePlayerScreenState) localState.getValue()).getPrepend() instanceof PageLoading;
                List topItems = ((EpisodePlayerScreenState) localState.getValue()).getEpisodeMetadataList();
                String primaryValue = String.valueOf(((EpisodePlayerScreenState) localState.getValue()).getEpisodeTitle());
                String secondaryValue = String.valueOf(((EpisodePlayerScreenState) localState.getValue()).getEpisodeGenre());
                String title = ((EpisodePlayerScreenState) localState.getValue()).getShowId();
                List feedItems = ((EpisodePlayerScreenState) localState.getValue()).getEpisodes();
                Boolean checkedState = ((EpisodePlayerScreenState) localState.getValue()).isShowBookMarked();
                String subtitle = ((EpisodePlayerScreenState) localState.getValue()).getBookMarkCount();
                boolean compactMode = ((EpisodePlayerScreenState) localState.getValue()).getShowThumbnailEpisode();
                // This callback and the value callback below capture playerViewModel. They are
                // rebuilt only on the first composition or when playerFlag is 32.
                int itemCallbackChanged = playerFlag == 32 ? 1 : 0;
                Object rememberedItemCallback = composerImpl.rememberedValue();
                if (itemCallbackChanged != 0 || rememberedItemCallback == empty) {
                    rememberedItemCallback = new PlayerItemCallback(playerViewModel);
                    composerImpl.updateRememberedValue(rememberedItemCallback);
                }
                FunctionReferenceImpl itemCallback = (FunctionReferenceImpl) rememberedItemCallback;
                int valueCallbackChanged = playerFlag == 32 ? 1 : 0;
                Object rememberedValueCallback = composerImpl.rememberedValue();
                if (valueCallbackChanged != 0 || rememberedValueCallback == empty) {
                    rememberedValueCallback = new PlayerValueCallback(playerViewModel);
                    composerImpl.updateRememberedValue(rememberedValueCallback);
                }
                FunctionReferenceImpl valueCallback = (FunctionReferenceImpl) rememberedValueCallback;
                Integer highlightIndex = ((EpisodePlayerScreenState) localState.getValue()).getEpisodeSelectionPageSize();
                List highlightItems = ((EpisodePlayerScreenState) localState.getValue()).getEpisodeSelectionPageHeaders();
                AppConfigProvider playbackSettings = HomeContentCallbacksKt.getPlaybackSettings(playerViewModel);
                int scrollPosition = ((EpisodePlayerScreenState) localState.getValue()).getVariantShowControls();
                String sourceValue = (String) sourceState.getValue();
                boolean expanded = ((EpisodePlayerScreenState) localState.getValue()).getShowQualitySettingsIcon();
                int selectedOption = ((EpisodePlayerScreenState) localState.getValue()).getVideoQualitySelectedRadioIndex();
                // Callbacks that capture onHomeEvent are rebuilt when callbackFlag is 256. Those
                // that also capture tracker, the coroutine scope, appInitializer, homeState,
                // permissionsViewModel or sourceState add change checks for those too.
                int firstActionChanged = callbackFlag == 256 ? 1 : 0;
                Object rememberedFirstAction = composerImpl.rememberedValue();
                if (firstActionChanged != 0 || rememberedFirstAction == empty) {
                    rememberedFirstAction = new HomeEventAction(onHomeEvent, 6);
                    composerImpl.updateRememberedValue(rememberedFirstAction);
                }
                Function0 firstAction = (Function0) rememberedFirstAction;
                boolean trackedActionChanged = composerImpl.changedInstance(tracker) | (callbackFlag == 256);
                Object rememberedTrackedAction = composerImpl.rememberedValue();
                if (trackedActionChanged || rememberedTrackedAction == empty) {
                    rememberedTrackedAction = new TrackedHomeAction(tracker, onHomeEvent, 2);
                    composerImpl.updateRememberedValue(rememberedTrackedAction);
                }
                Function0 trackedAction = (Function0) rememberedTrackedAction;
                int secondActionChanged = callbackFlag == 256 ? 1 : 0;
                Object rememberedSecondAction = composerImpl.rememberedValue();
                if (secondActionChanged != 0 || rememberedSecondAction == empty) {
                    rememberedSecondAction = new HomeEventAction(onHomeEvent, 7);
                    composerImpl.updateRememberedValue(rememberedSecondAction);
                }
                Function0 secondAction = (Function0) rememberedSecondAction;
                boolean initializerActionChanged = composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changedInstance(appInitializer) | (callbackFlag == 256);
                Object rememberedInitializerAction = composerImpl.rememberedValue();
                if (initializerActionChanged || rememberedInitializerAction == empty) {
                    rememberedInitializerAction = new ActionFunction(coroutineScope, appInitializer, onHomeEvent);
                    composerImpl.updateRememberedValue(rememberedInitializerAction);
                }
                Function0 initializerAction = (Function0) rememberedInitializerAction;
                boolean permissionActionChanged = (playerFlag == 32) | composerImpl.changed(homeState)
                        | composerImpl.changedInstance(permissionsViewModel);
                Object rememberedPermissionAction = composerImpl.rememberedValue();
                if (permissionActionChanged || rememberedPermissionAction == empty) {
                    rememberedPermissionAction = new SwitchedFunction2(playerViewModel, permissionsViewModel, homeState, 7);
                    composerImpl.updateRememberedValue(rememberedPermissionAction);
                }
                Function2 permissionAction = (Function2) rememberedPermissionAction;
                boolean deferredActionChanged = (callbackFlag == 256) | (playerFlag == 32) | composerImpl.changed(homeState)
                        | composerImpl.changedInstance(permissionsViewModel);
                Object rememberedDeferredAction = composerImpl.rememberedValue();
                if (deferredActionChanged || rememberedDeferredAction == empty) {
                    rememberedDeferredAction = new DeferredActionRunner(1, onHomeEvent, playerViewModel, permissionsViewModel,
                            homeState);
                    composerImpl.updateRememberedValue(rememberedDeferredAction);
                }
                Function0 deferredAction = (Function0) rememberedDeferredAction;
                boolean sourceActionChanged = composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changedInstance(appInitializer) | (callbackFlag == 256) | composerImpl.changed(sourceState);
                Object rememberedSourceAction = composerImpl.rememberedValue();
                if (sourceActionChanged || rememberedSourceAction == empty) {
                    MultiLambda sourceLambda = new MultiLambda(4, coroutineScope, appInitializer, onHomeEvent, sourceState);
                    composerImpl.updateRememberedValue(sourceLambda);
                    rememberedSourceAction = sourceLambda;
                }
                Function1 sourceAction = (Function1) rememberedSourceAction;
                // itemCallback is passed on as a two-argument function, and valueCallback as a
                // one-argument function.
                Function2 itemAction = (Function2) itemCallback;
                int firstMapperChanged = callbackFlag == 256 ? 1 : 0;
                Object rememberedFirstMapper = composerImpl.rememberedValue();
                if (firstMapperChanged != 0 || rememberedFirstMapper == empty) {
                    rememberedFirstMapper = new HomeEventMapper(onHomeEvent, 7);
                    composerImpl.updateRememberedValue(rememberedFirstMapper);
                }
                Function1 firstMapper = (Function1) rememberedFirstMapper;
                int secondMapperChanged = callbackFlag == 256 ? 1 : 0;
                Object rememberedSecondMapper = composerImpl.rememberedValue();
                if (secondMapperChanged != 0 || rememberedSecondMapper == empty) {
                    rememberedSecondMapper = new HomeEventMapper(onHomeEvent, 8);
                    composerImpl.updateRememberedValue(rememberedSecondMapper);
                }
                // A change mask of 0 leaves every parameter's state unknown, so HomeFeedScreen
                // compares each argument itself.
                HomeFeedScreen.render(poolLogger, apiErrorHandler, playerPool, eventTracker, topItems, primaryValue,
                        secondaryValue, feedLoading, moreLoading, refreshLoading, title, feedItems, decoration, firstAction,
                        trackedAction, secondAction, initializerAction, permissionAction, deferredAction, sourceAction,
                        itemAction, firstMapper, contentEnabled, isPremium, (Function1) rememberedSecondMapper,
                        cameraConfig, vibratorHelper, highlightIndex, highlightItems, (Function1) valueCallback,
                        checkedState, subtitle, pipController, playbackSettings, scrollPosition, sourceValue, expanded,
                        selectedOption, compactMode, composerImpl, 0);
                // The featured sheet is composed only while isFeaturedTrailerBottomSheet is true.
                // The empty group in the else branch keeps the group structure matched between the
                // two cases.
                if (((EpisodePlayerScreenState) localState.getValue()).isFeaturedTrailerBottomSheet()) {
                    composerImpl.startReplaceGroup(-1893393023);
                    HomeSection.Featured featured = ((EpisodePlayerScreenState) localState.getValue()).getFeaturedSection();
                    FeaturedContent featuredContent = ((EpisodePlayerScreenState) localState.getValue()).getFeaturedSectionContent();
                    boolean selectChanged = composerImpl.changedInstance(coroutineScope) | (callbackFlag == 256)
                            | composerImpl.changedInstance(tracker);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new SwitchedFunction2(coroutineScope, onHomeEvent, tracker, 8);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    Function2 onFeaturedSelect = (Function2) rememberedSelect;
                    boolean firstFeaturedChanged = (playerFlag == 32) | (callbackFlag == 256)
                            | composerImpl.changedInstance(tracker);
                    Object rememberedFirstFeatured = composerImpl.rememberedValue();
                    if (firstFeaturedChanged || rememberedFirstFeatured == empty) {
                        rememberedFirstFeatured = new FeaturedAction(playerViewModel, onHomeEvent, tracker, 0);
                        composerImpl.updateRememberedValue(rememberedFirstFeatured);
                    }
                    Function0 firstFeaturedAction = (Function0) rememberedFirstFeatured;
                    boolean secondFeaturedChanged = (playerFlag == 32) | (callbackFlag == 256)
                            | composerImpl.changedInstance(tracker);
                    Object rememberedSecondFeatured = composerImpl.rememberedValue();
                    if (secondFeaturedChanged || rememberedSecondFeatured == empty) {
                        rememberedSecondFeatured = new FeaturedAction(playerViewModel, onHomeEvent, tracker, 1);
                        composerImpl.updateRememberedValue(rememberedSecondFeatured);
                    }
                    // (changed << 6) & 0xe000 moves onHomeEvent's three bits (0x380) up six places
                    // into bits 13 to 15 of the callee's mask; 0x36 is ORed in as fixed bits.
                    FeaturedSection.render(featured, featuredContent, onHomeEvent, onFeaturedSelect, firstFeaturedAction,
                            (Function0) rememberedSecondFeatured, null, null,
                            null, composerImpl, (changed << 6 & 0xe000) | 0x36);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1891371079);
                    composerImpl.endReplaceGroup();
                }
                // The video quality sheet receives the selected radio index and the data-saver
                // item list. Its three callbacks capture tracker and onHomeEvent and are rebuilt
                // when either changed.
                if (((EpisodePlayerScreenState) localState.getValue()).getShowVideoQualityBottomSheet()) {
                    composerImpl.startReplaceGroup(-1891257991);
                    int currentOption = ((EpisodePlayerScreenState) localState.getValue()).getVideoQualitySelectedRadioIndex();
                    List options = ((EpisodePlayerScreenState) localState.getValue()).getDataSaverItemList();
                    boolean firstOptionChanged = composerImpl.changedInstance(tracker) | (callbackFlag == 256);
                    Object rememberedFirstOption = composerImpl.rememberedValue();
                    if (firstOptionChanged || rememberedFirstOption == empty) {
                        rememberedFirstOption = new TrackedHomeAction(tracker, onHomeEvent, 0);
                        composerImpl.updateRememberedValue(rememberedFirstOption);
                    }
                    Function0 firstOptionAction = (Function0) rememberedFirstOption;
                    boolean secondOptionChanged = composerImpl.changedInstance(tracker) | (callbackFlag == 256);
                    Object rememberedSecondOption = composerImpl.rememberedValue();
                    if (secondOptionChanged || rememberedSecondOption == empty) {
                        rememberedSecondOption = new TrackedHomeAction(tracker, onHomeEvent, 1);
                        composerImpl.updateRememberedValue(rememberedSecondOption);
                    }
                    Function0 secondOptionAction = (Function0) rememberedSecondOption;
                    boolean optionSelectChanged = composerImpl.changedInstance(tracker) | (callbackFlag == 256);
                    Object rememberedOptionSelect = composerImpl.rememberedValue();
                    if (optionSelectChanged || rememberedOptionSelect == empty) {
                        rememberedOptionSelect = new SwitchLambda(23, tracker, onHomeEvent);
                        composerImpl.updateRememberedValue(rememberedOptionSelect);
                    }
                    UpiAppListKt.showAppList(currentOption, options, firstOptionAction, secondOptionAction,
                            (Function1) rememberedOptionSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1890163815);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                // endGroupFlag is 1 on both paths and is only read by the dismiss check below.
                endGroupFlag = 1;
            }
            // Closes the outer box node, so the dialog below is composed after the box and not
            // inside it.
            composerImpl.endNode();
            if (((EpisodePlayerScreenState) localState.getValue()).getShowPnTriggerFlow()) {
                composerImpl.startReplaceGroup(-2128547318);
                // Evaluates to 1 exactly when playerViewModel was reported changed. With
                // playerFlag 32 it takes endGroupFlag (1); with 16 or 0 it gives 0.
                int dismissChanged = playerFlag != 32 ? 0 : endGroupFlag;
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new PlayerDismissCallback(playerViewModel);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // DialogProperties(true, true, false) lets a back press or an outside tap request
                // dismissal and turns off the platform default width; dismissal calls the
                // remembered playerViewModel callback.
                AndroidDialog_androidKt.Dialog((Function0) (FunctionReferenceImpl) rememberedDismiss, new DialogProperties(true, true, false),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1913877678, true, new DispatchFunction2(playerViewModel, 12), composerImpl, 54),
                        composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(762648199);
                composerImpl.endReplaceGroup();
            }
            // The lifecycle owner comes from the LocalLifecycleOwner composition local at this
            // point in the tree.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean observerChanged = composerImpl.changedInstance(permissionsViewModel)
                    | composerImpl.changedInstance(lifecycleOwner);
            Object rememberedObserver = composerImpl.rememberedValue();
            if (observerChanged || rememberedObserver == empty) {
                rememberedObserver = new LifecycleObserverEffect(lifecycleOwner, permissionsViewModel, 0);
                composerImpl.updateRememberedValue(rememberedObserver);
            }
            // Keyed only on lifecycleOwner: a new owner disposes the old effect and runs the new
            // one. A lambda rebuilt for a new permissionsViewModel alone does not rerun the
            // effect.
            EffectsKt.DisposableEffect(lifecycleOwner, (Function1) rememberedObserver, composerImpl, 0);
        } else {
            // No tracked input changed, so the group's stored slots and nodes are left as they
            // are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own. It is given a
        // ComposeLambda holding the same arguments and the original flags.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(appViewModel, playerViewModel, onHomeEvent, showId, source,
                    appInitializer, flags, 1));
        }
    }
}
