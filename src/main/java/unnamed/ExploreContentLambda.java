/*
 * Renders one of three kinds of item body with Jetpack Compose, chosen by an integer kind fixed at
 * construction. Each instance holds four captured values. It is invoked by a lazy list, a pager or
 * a lazy grid with an item scope, an integer index, the current Composer and an integer change
 * mask. Kind 0 draws one tab, kind 1 draws one full-screen pager page (a video feed entry or an
 * interstitial grid) and registers its side effects, and any other kind draws one show tile from
 * paged data. Callbacks and states are cached in the composer's remembered-value slots and rebuilt
 * only when their inputs change, so the order in which values are remembered within a group must
 * stay the same on every pass.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;

import story.tv.drama.reels.feature.explore.domain.model.Explore;
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase;
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed;
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/**
 * Implements Function4 so an instance can be passed straight in as item content; the four invoke
 * arguments are item scope, Integer index, Composer and Integer change mask, and every branch
 * returns Unit.
 */
public final class ExploreContentLambda implements kotlin.jvm.functions.Function4 {
   /**
    * Chooses the branch of invoke: 0 for a tab, 1 for a pager page, and any other value for a grid
    * tile.
    */
   public final int kind;
   /**
    * These four slots change type with kind and are cast inside invoke, so values of the wrong
    * types fail with ClassCastException on the first call. For kind 0 they hold list, scope, list
    * state and selected-index state; for kind 1 they hold pager, view model, actions and explore
    * state; otherwise they hold paging items, section state, event callback and source string.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * General constructor; the caller must pass values of the exact types that the chosen kind's
    * branch casts to.
    */
   public ExploreContentLambda(int kind, Object first, Object second, Object third, Object fourth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Kind 1 shortcut. exploreState is stored in fourth and viewModel in second, the slots case 1
    * reads, so the parameter order does not follow the slot order.
    */
   public ExploreContentLambda(PagerState pagerState, MutableState exploreState, ExploreViewModel viewModel,
         Object actions) {
      this.kind = 1;
      this.first = pagerState;
      this.fourth = exploreState;
      this.second = viewModel;
      this.third = actions;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch (this.kind) {
         case 0: {
            // List elements must be Strings, because each one is cast to String and used as the
            // tab title.
            List list = (List) this.first;
            CoroutineScope scope = (CoroutineScope) this.second;
            LazyListState listState = (LazyListState) this.third;
            State selectedIndex = (MutableState) this.fourth;
            LazyItemScope itemScope = (LazyItemScope) arg1;
            int index = (Integer) arg2;
            Composer composerArg = (Composer) arg3;
            int changed = (Integer) arg4;
            // 0x30 bits carry the change state of the index argument
            if ((changed & 0x30) == 0) {
               // An unknown index state (both bits clear) is resolved here to 32 if the composer
               // sees a new index and 16 if it is the same; a caller that already set these bits
               // avoids the check.
               changed |= composerArg.changed(index) ? 32 : 16;
            }
            // The body may be skipped only when the mask ANDed with 0x91 equals 0x90, meaning
            // index unchanged (0x10), bit 0x80 set and bit 0x01 clear. Example: changed 0 with the
            // same index becomes 16, and 16 & 0x91 is 16, not 144, so the tab still runs.
            boolean shouldRun = (changed & 0x91) != 144;
            int forceBit = changed & 1;
            Composer composer = composerArg;
            if (composer.shouldExecute(shouldRun, forceBit)) {
               boolean tracer = ComposerKt.isTraceInProgress();
               // size and hasNext give the tab its position; with three titles, index 2 gives size
               // 3 and hasNext false, while index 0 or 1 gives true.
               String title = (String) list.get(index);
               int size = list.size();
               // Reading the state's value during composition subscribes this item, so a change of
               // the selected index recomposes it.
               boolean selected = index == ((Number) selectedIndex.getValue()).intValue();
               boolean hasNext = index < list.size() - 1;
               boolean inputsChanged = composer.changedInstance(scope) | composer.changed(listState);
               int indexBits = changed & 0x70;
               // Java precedence makes this inputsChanged | (indexBits == 32), so the click
               // handler is rebuilt when scope, list state or index changed and reused otherwise.
               boolean recompute = inputsChanged | indexBits == 32;
               Object onClick = composer.rememberedValue();
               if (recompute || onClick == Composer.Companion.getEmpty()) {
                  // The new handler captures the scope, the list state and this item's index.
                  onClick = new ScrollToItemLambda(scope, listState, index, 2);
                  composer.updateRememberedValue(onClick);
               }
               // indexBits, the index's slice of the incoming mask, is passed on as the tab's own
               // change mask.
               ExploreTabKt.ExploreTab(title, index, size, selected, hasNext, (Function0) onClick, composer, indexBits);
            } else {
               // When skipped, the output from the previous pass for this item is kept as it was.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            // This branch has no shouldExecute check, so the page body runs on every invocation of
            // case 1.
            PagerState pager = (PagerState) this.first;
            MutableState exploreState = (MutableState) this.fourth;
            ExploreViewModel viewModel = (ExploreViewModel) this.second;
            Object actions = this.third;
            PagerScope pageScope = (PagerScope) arg1;
            Integer page = (Integer) arg2;
            int index = page;
            Composer composerArg = (Composer) arg3;
            int changed = (Integer) arg4;
            boolean tracer = ComposerKt.isTraceInProgress();
            // getOrNull gives null instead of throwing when index is past the end; for example, if
            // the pager asks for page 4 while the page list holds 4 entries, that page renders an
            // empty group.
            ExploreBase base = (ExploreBase) CollectionsKt.getOrNull(
                  ((ExploreState) exploreState.getValue()).getExplorePageList(), index);
            if (base == null) {
               Composer composer = composerArg;
               // Each branch opens its own replace group with a different key, so the composer
               // drops one branch's slots when a page switches to another kind of entry.
               composer.startReplaceGroup(-283789779);
               composer.endReplaceGroup();
            } else {
               Composer composer = composerArg;
               composer.startReplaceGroup(-283789778);
               // The applier is checked before each layout node below is emitted.
               Applier applier = composer.getApplier();
               if (base instanceof ExploreFeed) {
                  composer.startReplaceGroup(-777213741);
                  Explore data = ((ExploreFeed) base).getData();
                  // These five flags start false and are remembered without keys, so they last as
                  // long as this group's slots: they survive recomposition but are reset when the
                  // branch changes. Adding a remember ahead of them would shift every slot read
                  // that follows.
                  Object contentEnabledValue = composer.rememberedValue();
                  Object empty = Composer.Companion.getEmpty();
                  if (contentEnabledValue == empty) {
                     contentEnabledValue = ExploreContentBridge.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(contentEnabledValue);
                  }
                  MutableState contentEnabled = (MutableState) contentEnabledValue;
                  Object statisticsEnabledValue = composer.rememberedValue();
                  if (statisticsEnabledValue == empty) {
                     statisticsEnabledValue = ExploreContentBridge.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(statisticsEnabledValue);
                  }
                  MutableState statisticsEnabled = (MutableState) statisticsEnabledValue;
                  Object videoReadyValue = composer.rememberedValue();
                  if (videoReadyValue == empty) {
                     videoReadyValue = ExploreContentBridge.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(videoReadyValue);
                  }
                  MutableState videoReady = (MutableState) videoReadyValue;
                  Object adPlayingValue = composer.rememberedValue();
                  if (adPlayingValue == empty) {
                     adPlayingValue = ExploreContentBridge.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(adPlayingValue);
                  }
                  MutableState adPlaying = (MutableState) adPlayingValue;
                  Object isPlayingValue = composer.rememberedValue();
                  if (isPlayingValue == empty) {
                     isPlayingValue = ExploreContentBridge.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(isPlayingValue);
                  }
                  MutableState isPlaying = (MutableState) isPlayingValue;
                  // Rebuilt whenever data is no longer equal to the remembered one, starting from
                  // the entry's id and data with false and zero for the other fields.
                  boolean dataChanged = composer.changed(data);
                  Object videoStateValue = composer.rememberedValue();
                  if (dataChanged || videoStateValue == empty) {
                     String id = data.getId();
                     videoStateValue = ExploreContentBridge.stateOf(new VideoState(id, data, false, 0L, 0L, false, 0));
                     composer.updateRememberedValue(videoStateValue);
                  }
                  MutableState videoState = (MutableState) videoStateValue;
                  Object videoStateManagedValue = composer.rememberedValue();
                  if (videoStateManagedValue == empty) {
                     // Seeded once from videoState's first value and not keyed on data, so later
                     // changes reach it only through the effects registered further down.
                     videoStateManagedValue = ExploreContentBridge.stateOf((VideoState) videoState.getValue());
                     composer.updateRememberedValue(videoStateManagedValue);
                  }
                  MutableState videoStateManaged = (MutableState) videoStateManagedValue;
                  Object scopeValue = composer.rememberedValue();
                  if (scopeValue == empty) {
                     // One coroutine scope is remembered per page group and is handed to the
                     // player event handler below.
                     scopeValue = ComposeRememberUtils.rememberCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                     composer.updateRememberedValue(scopeValue);
                  }
                  CoroutineScope scope = (CoroutineScope) scopeValue;
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                  Object onTap = composer.rememberedValue();
                  if (onTap == empty) {
                     // Remembered once and bound to the statisticsEnabled flag; it becomes the
                     // click handler for the whole page box.
                     onTap = new ToggleStateLambda(statisticsEnabled, 9);
                     composer.updateRememberedValue(onTap);
                  }
                  Modifier clickableModifier = ExploreContentBridge.clickable(3, fillModifier, (Function0) onTap, false);
                  Object onVisibility = composer.rememberedValue();
                  if (onVisibility == empty) {
                     // Remembered once; the visibility callback is bound to contentEnabled and
                     // videoReady, and contentEnabled gates the player further down.
                     onVisibility = new VisibilityLambda(contentEnabled, videoReady, 1);
                     composer.updateRememberedValue(onVisibility);
                  }
                  // Modifier order is fill, then clickable, then visibility callback; this result
                  // is the box's modifier.
                  Modifier boxModifier = ExploreContentBridge.onVisibilityChanged(clickableModifier, 0.52F,
                        (Function1) onVisibility, 4);
                  Alignment center = Alignment.Companion.getCenter();
                  // The box centers its children. The measure policy, key hash, composition locals
                  // and materialized modifier are gathered before the node starts and applied
                  // right after it.
                  MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(center, false);
                  int keyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = UiKitNodes.materialize(composer, boxModifier);
                  kotlin.jvm.functions.Function0 nodeConstructor = UiKitNodes.constructor();
                  if (applier == null) {
                     UiKitNodes.invalidApplier();
                     // If invalidApplier returns normally, throw null raises a
                     // NullPointerException, so composition never continues without an applier.
                     throw null;
                  }
                  // On first composition a new layout node is created; on later passes the
                  // existing node is reused and gets the four values set below.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  UiKitBridge.setNodeValue(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  UiKitBridge.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  UiKitBridge.setNodeValue(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    UiKitBridge.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                  // The box scope singleton supplies the align modifiers for the overlays inside
                  // this box.
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  // Branches on loadType: -1 draws the full page, 0 a progress indicator, 1 an
                  // error message with retry, 2 a load-more prompt, and any other value (for
                  // example 3) an empty group.
                  int loadType = data.getLoadType();
                  if (loadType != -1) {
                     if (loadType != 0) {
                        if (loadType != 1) {
                           if (loadType != 2) {
                              composer.startReplaceGroup(1818758117);
                              composer.endReplaceGroup();
                              Unit result = Unit.INSTANCE;
                           } else {
                              composer.startReplaceGroup(1818457355);
                              // The load-more handler captures the view model and is rebuilt only
                              // when the view model changes.
                              boolean viewModelChanged = composer.changed(viewModel);
                              Object onLoadMore = composer.rememberedValue();
                              if (viewModelChanged || onLoadMore == empty) {
                                 onLoadMore = new LoadMoreAction(viewModel);
                                 composer.updateRememberedValue(onLoadMore);
                              }
                              ExploreMessageKt.MessageWithAction("Recommend more Stories",
                                    (Function0) onLoadMore, composer, 6);
                              composer.endReplaceGroup();
                              Unit result = Unit.INSTANCE;
                           }
                        } else {
                           composer.startReplaceGroup(1818096732);
                           // The retry handler captures the view model and is rebuilt only when
                           // the view model changes.
                           boolean viewModelChanged = composer.changed(viewModel);
                           Object onRetry = composer.rememberedValue();
                           if (viewModelChanged || onRetry == empty) {
                              onRetry = new ExploreRetryFunction(viewModel);
                              composer.updateRememberedValue(onRetry);
                           }
                           ExploreMessageKt.MessageWithAction("Something went wrong Please try again",
                                 (Function0) onRetry, composer, 6);
                           composer.endReplaceGroup();
                           Unit result = Unit.INSTANCE;
                        }
                     } else {
                        composer.startReplaceGroup(1817934850);
                        UiKitBridge.circularProgressIndicator(composer, 0);
                        composer.endReplaceGroup();
                        Unit result = Unit.INSTANCE;
                     }
                  } else {
                     composer.startReplaceGroup(1798121789);
                     // The player is composed only while contentEnabled is true; otherwise an
                     // empty group stands in its place, which keeps the group layout in the same
                     // order.
                     if ((Boolean) contentEnabled.getValue()) {
                        composer.startReplaceGroup(1797720928);
                        Modifier playerFill = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                        Modifier playerModifier = UiKitBridge.background(playerFill, ThemeColors.background,
                              androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        PlaybackController customPlayer = viewModel.getCustomPlayer();
                        // The pair of entry id and episode URL tells the player what to load.
                        Pair episodeInfo = new Pair<>(data.getId(), data.getEpisode().getEpisodeUrl());
                        boolean inputsChanged = composer.changed(data) | composer.changed(viewModel);
                        // Index-change test on the raw mask, which case 1 never resolves itself.
                        // (changed & 0x70) ^ 0x30 is 48 when the bits are 0, so
                        // composer.changed(index) decides. It is 32 for 0x10 (unchanged) and 16
                        // for 0x20 (changed), so in those cases only (changed & 0x30) == 32
                        // decides. Data, view model or scope changes also force a rebuild.
                        boolean recompute = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(index)
                              || (changed & 0x30) == 32) | inputsChanged | composer.changedInstance(scope);
                        Object onPlayerEvent = composer.rememberedValue();
                        if (recompute || onPlayerEvent == empty) {
                           // The handler receives the same remembered flag states that the
                           // overlays and effects below read, together with entry, view model,
                           // index and scope.
                           onPlayerEvent = new PlayerEventLambda(data, viewModel, index, scope, contentEnabled, isPlaying,
                                 videoReady, adPlaying);
                           composer.updateRememberedValue(onPlayerEvent);
                        }
                        ExploreContentBridge.videoPlayer(playerModifier, episodeInfo, customPlayer, (Function2) onPlayerEvent, 0.2F,
                              0.2F, 24.0F, composer, 14352390);
                        AnalyticsTracker3 heartbeatManager = viewModel.getHeartbeatManager();
                        String showId = data.getShow().getId();
                        int episodeId = data.getEpisode().getEpisodeId();
                        // Uses the explore state's playing flag, not the page-local isPlaying
                        // flag, to drive the heartbeat.
                        boolean playing = ((ExploreState) exploreState.getValue()).isPlaying();
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onHeartbeat = composer.rememberedValue();
                        if (viewModelChanged || onHeartbeat == empty) {
                           onHeartbeat = new ViewModelActionLambda(viewModel, 0);
                           composer.updateRememberedValue(onHeartbeat);
                        }
                        ExploreContentBridge.heartbeatEffect(heartbeatManager, showId, episodeId, playing,
                              (Function0) onHeartbeat, "explore_pagination", composer, 196608);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1803291845);
                        composer.endReplaceGroup();
                     }
                     composer.startReplaceGroup(1804095055);
                     // The first overlay, built from the entry data, is visible while adPlaying is
                     // false and uses default fade-in and fade-out.
                     androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(!(Boolean) adPlaying.getValue(), null,
                           ExploreContentBridge.fadeIn(null, 3), ExploreContentBridge.fadeOut(null, 3), null,
                           ExploreContentBridge.composableLambda(-340769870, new OverlayContentLambda(data, 8), composer), composer,
                           200064, 18);
                     composer.endReplaceGroup();
                     // The second overlay is visible only when isPlaying and contentEnabled are
                     // both true; its fade-in uses tween(2000, ...) while its fade-out uses
                     // tween(0, ...).
                     androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Boolean) isPlaying.getValue() && (Boolean) contentEnabled.getValue(),
                           null, ExploreContentBridge.fadeIn(ExploreContentBridge.tween(2000, 6, null), 2),
                           ExploreContentBridge.fadeOut(ExploreContentBridge.tween(0, 6, null), 2), null,
                           ExploreContentBridge.composableLambda(140983853, new OverlayContentLambda(boxScope, 9), composer), composer,
                           200064, 18);
                     // The next three overlays show only when this page is the pager's current
                     // page. They are aligned center, bottom-start and bottom-end, and each enters
                     // by scaling in from 0.5.
                     Modifier centerModifier = boxScope.align(modifierCompanion, center);
                     androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(index == pager.getCurrentPage(), centerModifier,
                           ExploreContentBridge.scaleIn(0.5F, ExploreContentBridge.tween(0, 7, null)),
                           ExploreContentBridge.fadeOut(ExploreContentBridge.tween(0, 6, null), 2), null,
                           ExploreContentBridge.composableLambda(-924822826,
                                 new ScreenContentLambda(viewModel, exploreState, statisticsEnabled, 5), composer),
                           composer, 199680, 16);
                     Modifier infoModifier = boxScope.align(modifierCompanion, Alignment.Companion.getBottomStart());
                     boolean onCurrentPage = index == pager.getCurrentPage();
                     androidx.compose.animation.EnterTransition infoEnter = ExploreContentBridge.scaleIn(0.5F, ExploreContentBridge.tween(0, 7, null));
                     androidx.compose.animation.ExitTransition infoExit = ExploreContentBridge.fadeOut(ExploreContentBridge.tween(0, 6, null), 2);
                     // The info overlay captures entry, box scope, view model, index, the
                     // contentEnabled and adPlaying flags, and the explore state.
                     InfoLambda infoContent = new InfoLambda(data, boxScope, viewModel, index, contentEnabled, adPlaying,
                           exploreState);
                     androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(onCurrentPage, infoModifier, infoEnter, infoExit, null,
                           ExploreContentBridge.composableLambda(-21606987, infoContent, composer), composer, 199680, 16);
                     Modifier listModifier = boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd());
                     androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(index == pager.getCurrentPage(), listModifier,
                           ExploreContentBridge.scaleIn(0.5F, ExploreContentBridge.tween(0, 7, null)),
                           ExploreContentBridge.fadeOut(ExploreContentBridge.tween(0, 6, null), 2), null,
                           ExploreContentBridge.composableLambda(881608852, new ExploreContentLambda2(boxScope, data, viewModel, index), composer),
                           composer, 199680, 16);
                     // The error message shows only when the entry reports a player error, content
                     // is enabled and the explore state is not playing.
                     if (data.isPlayerError() && (Boolean) contentEnabled.getValue()
                           && !((ExploreState) exploreState.getValue()).isPlaying()) {
                        composer.startReplaceGroup(1811653289);
                        String playerMessage = data.getPlayerMessage();
                        // An empty player message falls back to the default text; for example, ""
                        // shows "Something went wrong Please try again".
                        String message = playerMessage.length() == 0 ? "Something went wrong Please try again"
                              : playerMessage;
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (viewModelChanged || onRetry == empty) {
                           onRetry = new ExploreRetryFunction(viewModel);
                           composer.updateRememberedValue(onRetry);
                        }
                        ExploreMessageKt.MessageWithAction(message, (Function0) onRetry, composer, 0);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1811987717);
                        composer.endReplaceGroup();
                     }
                     // The reset effect is keyed on statisticsEnabled and the current page, so it
                     // restarts when the flag flips or the pager moves; its lambda is remembered
                     // once.
                     Boolean statisticsKey = (Boolean) statisticsEnabled.getValue();
                     Integer currentPageKey = pager.getCurrentPage();
                     Object resetEffect = composer.rememberedValue();
                     if (resetEffect == empty) {
                        resetEffect = new ToggleResetEffect(statisticsEnabled, null);
                        composer.updateRememberedValue(resetEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffectPair(statisticsKey, currentPageKey, (Function2) resetEffect, composer);
                     Integer pageKey = pager.getCurrentPage();
                     Boolean contentKey = (Boolean) contentEnabled.getValue();
                     // The playback effect is keyed on current page and contentEnabled; its lambda
                     // is rebuilt when view model or data change, or when actions is a different
                     // instance.
                     boolean playbackInputsChanged = composer.changed(viewModel) | composer.changed(data)
                           | composer.changedInstance(actions);
                     Object playbackEffect = composer.rememberedValue();
                     if (playbackInputsChanged || playbackEffect == empty) {
                        playbackEffect = new PlaybackEffect(viewModel, data, actions, contentEnabled, isPlaying, adPlaying,
                              null);
                        composer.updateRememberedValue(playbackEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffectPair(pageKey, contentKey, (Function2) playbackEffect, composer);
                     // There are six keys for the state effect, and a change in any one of them
                     // restarts it: content enabled, local playing, explore playing, video ready,
                     // ad playing and player error.
                     Object[] keys = new Object[6];
                     keys[0] = (Boolean) contentEnabled.getValue();
                     keys[1] = (Boolean) isPlaying.getValue();
                     keys[2] = ((ExploreState) exploreState.getValue()).isPlaying();
                     keys[3] = (Boolean) videoReady.getValue();
                     keys[4] = (Boolean) adPlaying.getValue();
                     keys[5] = data.isPlayerError();
                     boolean stateInputsChanged = composer.changed(viewModel) | composer.changed(data);
                     Object stateEffect = composer.rememberedValue();
                     if (stateInputsChanged || stateEffect == empty) {
                        stateEffect = new PlaybackStateEffect(viewModel, data, contentEnabled, adPlaying, videoReady,
                              isPlaying, null);
                        composer.updateRememberedValue(stateEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffectArray(keys, (Function2) stateEffect, composer);
                     Boolean contentFlag = (Boolean) contentEnabled.getValue();
                     Boolean adFlag = (Boolean) adPlaying.getValue();
                     // The page effect is keyed on the contentEnabled and adPlaying flags. Its
                     // lambda is rebuilt on an index change (the same mask test as above), or when
                     // the explore state, view model or data changes.
                     boolean pageInputsChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(index)
                           || (changed & 0x30) == 32) | composer.changed(exploreState) | composer.changed(viewModel)
                           | composer.changed(data);
                     Object pageEffect = composer.rememberedValue();
                     if (pageInputsChanged || pageEffect == empty) {
                        pageEffect = new ExplorePageChangeEffect(index, viewModel, data, contentEnabled, adPlaying, exploreState,
                              null);
                        composer.updateRememberedValue(pageEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffectPair(contentFlag, adFlag, (Function2) pageEffect, composer);
                     // The sync effect is keyed on the explore state's current video state, and
                     // its lambda holds both videoState and videoStateManaged.
                     VideoState currentVideoState = ((ExploreState) exploreState.getValue()).getCurrentVideoState();
                     boolean syncInputsChanged = composer.changed(exploreState) | composer.changed(data)
                           | composer.changed(videoState);
                     Object syncEffect = composer.rememberedValue();
                     if (syncInputsChanged || syncEffect == empty) {
                        syncEffect = new VideoStateSyncEffect(data, exploreState, videoState, videoStateManaged, null);
                        composer.updateRememberedValue(syncEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffect(composer, currentVideoState, (Function2) syncEffect);
                     // The last effect gets its own group. It is keyed on the managed video state
                     // and contentEnabled, and its lambda is remembered once.
                     composer.startReplaceGroup(1817472392);
                     VideoState managedVideoState = (VideoState) videoStateManaged.getValue();
                     Boolean contentValue = (Boolean) contentEnabled.getValue();
                     Object updateEffect = composer.rememberedValue();
                     if (updateEffect == empty) {
                        updateEffect = new VideoStateUpdateEffect(videoStateManaged, contentEnabled, adPlaying, null);
                        composer.updateRememberedValue(updateEffect);
                     }
                     ComposeRememberUtils.rememberCoroutineEffectPair(managedVideoState, contentValue, (Function2) updateEffect,
                           composer);
                     composer.endReplaceGroup();
                     // Closes the loadType -1 group opened before the player check.
                     composer.endReplaceGroup();
                     Unit result = Unit.INSTANCE;
                  }
                  // Closes the box node; it must come after every child so the overlays stay
                  // inside it.
                  composer.endNode();
                  composer.endReplaceGroup();
               } else if (base instanceof ExploreInterstitial) {
                  // The interstitial page is a box that fills the screen, padded for navigation
                  // and status bars and then by an sdp-scaled amount, with a centered column
                  // inside it.
                  composer.startReplaceGroup(-754397555);
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier containerModifier = ExploreContentBridge.padding(
                        WindowInsetsPadding_androidKt.statusBarsPadding(
                              WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxSize(modifierCompanion, 1.0F))),
                        UiKitBridge.sdp(16, 6, composer), 0.0F, 2);
                  MeasurePolicy boxPolicy = UiKitNodes.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                  int keyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = UiKitNodes.materialize(composer, containerModifier);
                  // This constructor is used again for the column node, since both are plain
                  // layout nodes.
                  kotlin.jvm.functions.Function0 nodeConstructor = UiKitNodes.constructor();
                  if (applier == null) {
                     UiKitNodes.invalidApplier();
                     throw null;
                  }
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                  UiKitBridge.setNodeValue(composer, boxPolicy, setMeasurePolicy);
                  kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  UiKitBridge.setNodeValue(composer, localMap, setLocalMap);
                  Integer boxedKeyHash = keyHash;
                  kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  UiKitBridge.setNodeValue(composer, boxedKeyHash, setKeyHash);
                                                      kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                  UiKitBridge.setNodeValue(composer, materialized, setModifier);
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  Arrangement arrangement = Arrangement.INSTANCE;
                  float spacing = UiKitBridge.sdp(16, 6, composer);
                  Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                  // The column spaces its children by the sdp(16) value, aligned to center
                  // vertically, and centers them horizontally.
                  MeasurePolicy columnPolicy = ComposeLayoutBridge.columnPolicy(
                        ExploreContentBridge.spacedByAligned(spacing, verticalAlignment), Alignment.Companion.getCenterHorizontally(), composer, 0);
                  int columnKeyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = UiKitNodes.materialize(composer, modifierCompanion);
                  if (applier == null) {
                     UiKitNodes.invalidApplier();
                     throw null;
                  }
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  UiKitBridge.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                  UiKitBridge.setNodeValue(composer, columnLocalMap, setLocalMap);
                  UiKitBridge.setNodeValue(composer, columnKeyHash, setKeyHash);
                  UiKitBridge.setNodeValue(composer, columnModifier, setModifier);
                  Object columnScope = ComposeLayoutBridge.columnScope();
                  String title = ((ExploreInterstitial) base).getText();
                  Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                  // Color(0xFFFFFFFF) is opaque white in ARGB form, used for the title in the
                  // theme's titleLarge style.
                  long titleColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                  ComposeLayoutBridge.text(title, titleModifier, titleColor, null,
                        ComposeLayoutBridge.typography(composer).getTitleLarge(), composer);
                  // The grid has two fixed columns, 24 sdp of vertical spacing and 16 sdp of even
                  // spacing.
                  GridCells gridCells = new GridCells.Fixed(2);
                  Arrangement.HorizontalOrVertical evenSpacing = ExploreContentBridge.spacedBy(UiKitBridge.sdp(16, 6, composer));
                  Arrangement.Vertical alignedSpacing = ExploreContentBridge.spacedByAligned(UiKitBridge.sdp(24, 6, composer),
                        verticalAlignment);
                  boolean inputsChanged = composer.changed(base) | composer.changed(viewModel);
                  // The index-change slice is computed once and used both for the click handler
                  // and for the page effect below.
                  int indexBits = changed & 0x70 ^ 0x30;
                  boolean recompute = inputsChanged
                        | (indexBits > 32 && composer.changed(index) || (changed & 0x30) == 32);
                  Object onItemClick = composer.rememberedValue();
                  if (recompute || onItemClick == Composer.Companion.getEmpty()) {
                     // The item click handler captures the interstitial entry, view model and
                     // index, and is rebuilt when any of them changes.
                     onItemClick = new ExploreLambda(base, viewModel, index, 4);
                     composer.updateRememberedValue(onItemClick);
                  }
                  ExploreContentBridge.verticalGrid(gridCells, alignedSpacing, evenSpacing, false,
                        (Function1) onItemClick, composer, 0);
                  // Nodes end in reverse order: first the column, then the box.
                  composer.endNode();
                  composer.endNode();
                  // The interstitial effect is keyed on this page number and the pager's current
                  // page, and its lambda is rebuilt when pager, index or view model changes.
                  Integer currentPageKey = pager.getCurrentPage();
                  boolean pageInputsChanged = composer.changed(pager)
                        | (indexBits > 32 && composer.changed(index) || (changed & 0x30) == 32)
                        | composer.changed(viewModel);
                  Object pageEffect = composer.rememberedValue();
                  if (pageInputsChanged || pageEffect == Composer.Companion.getEmpty()) {
                     pageEffect = new InterstitialPageEffect(pager, index, viewModel, null);
                     composer.updateRememberedValue(pageEffect);
                  }
                  ComposeRememberUtils.rememberCoroutineEffectPair(page, currentPageKey, (Function2) pageEffect, composer);
                  composer.endReplaceGroup();
               } else {
                  // Any other ExploreBase subtype renders an empty group.
                  composer.startReplaceGroup(-2102244033);
                  composer.endReplaceGroup();
               }
               Unit result = Unit.INSTANCE;
               composer.endReplaceGroup();
            }
            // This page-level effect runs after every branch, including a missing entry, keyed on
            // the pager's current page, so every page registers it in the same slot position.
            Integer currentPage = pager.getCurrentPage();
            boolean indexChanged = (changed & 0x70 ^ 0x30) > 32 && composerArg.changed(index)
                  || (changed & 0x30) == 32;
            Composer composer = composerArg;
            boolean recompute = composer.changed(pager) | indexChanged | composer.changed(exploreState)
                  | composer.changed(viewModel);
            Object pageEffect = composer.rememberedValue();
            // Reuse path: nothing changed and a lambda is already stored, so the stored one is
            // passed to the effect.
            if (!recompute && pageEffect != Composer.Companion.getEmpty()) {
               ComposeRememberUtils.rememberCoroutineEffect(composer, currentPage, (Function2) pageEffect);
               return Unit.INSTANCE;
            }
            // Rebuilt when pager, index, explore state or view model changed, or on the first
            // pass, then stored before use.
            EffectCoroutine effect = new EffectCoroutine(index, pager, exploreState, viewModel, null);
            composer.updateRememberedValue(effect);
            pageEffect = effect;
            ComposeRememberUtils.rememberCoroutineEffect(composer, currentPage, (Function2) pageEffect);
            return Unit.INSTANCE;
         }
         default: {
            LazyPagingItems items = (LazyPagingItems) this.first;
            SearchScreenState section = (SearchScreenState) this.second;
            Function1 onEvent = (Function1) this.third;
            String source = (String) this.fourth;
            LazyGridItemScope listScope = (LazyGridItemScope) arg1;
            int index = (Integer) arg2;
            Composer composerArg = (Composer) arg3;
            int changed = (Integer) arg4;
            // Resolves the index bits the same way as the tab branch, and the skip test below
            // works the same way too.
            if ((changed & 0x30) == 0) {
               changed |= composerArg.changed(index) ? 32 : 16;
            }
            boolean shouldRun = (changed & 0x91) != 144;
            int forceBit = changed & 1;
            Composer composer = composerArg;
            if (composer.shouldExecute(shouldRun, forceBit)) {
               boolean tracer = ComposerKt.isTraceInProgress();
               // LazyPagingItems.get can return null for a placeholder that has not loaded yet;
               // reading through get also reports the access so the paging library can load around
               // index.
               Show listItem = (Show) items.get(index);
               if (listItem == null) {
                  composer.startReplaceGroup(92327670);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(92327671);
                  // The section id is passed to the tile as its key.
                  String key = section.getSectionID();
                  // The select handler is rebuilt when onEvent or source differs by equals, or
                  // when section or the show is a different instance.
                  boolean inputsChanged = composer.changed(onEvent) | composer.changedInstance(section)
                        | composer.changedInstance(listItem) | composer.changed(source);
                  Object onSelect = composer.rememberedValue();
                  if (inputsChanged || onSelect == Composer.Companion.getEmpty()) {
                     MultiLambda selectLambda = new MultiLambda(onEvent, section, listItem, source, 14);
                     composer.updateRememberedValue(selectLambda);
                     onSelect = selectLambda;
                  }
                  Function1 function1 = (Function1) onSelect;
                  boolean eventChanged = composer.changed(onEvent);
                  Object overlays = composer.rememberedValue();
                  if (eventChanged || overlays == Composer.Companion.getEmpty()) {
                     // The tile's overlay content depends only on onEvent and is rebuilt when
                     // onEvent changes.
                     overlays = new SectionTrackLambda(onEvent, 25);
                     composer.updateRememberedValue(overlays);
                  }
                  ExploreContentBridge.showItem(listItem, function1, null, key, (Function2) overlays, 0.0F, composer, 0, 36);
                  composer.endReplaceGroup();
               }
            } else {
               // When skipped, the tile from the previous pass is kept as it was.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
