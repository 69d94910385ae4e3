package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.explore.domain.model.Explore;
import story.tv.drama.reels.feature.explore.domain.model.ExploreBase;
import story.tv.drama.reels.feature.explore.domain.model.ExploreFeed;
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

/**
 * One closure type whose `invoke` behaviour is picked by `kind`: 0 draws one tab, 1 draws one
 * pager page, and any other value draws one paged list item. The four fields hold different
 * objects for each kind, and every branch casts them back, so the constructor arguments must match
 * the branch's casts.
 */
public final class ExploreContentLambda implements ComposableFunction {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ExploreContentLambda(int kind, Object first, Object second, Object third, Object fourth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Builds a kind 1 closure. The fields are filled out of argument order (`viewModel` goes to
    * `second`, `exploreState` goes to `fourth`) because case 1 reads them from exactly those
    * fields.
    */
   public ExploreContentLambda(ScrollableListState pagerState, StateFlow2 exploreState, ExploreViewModel viewModel,
         ExploreScreenActions actions) {
      this.kind = 1;
      this.first = pagerState;
      this.fourth = exploreState;
      this.second = viewModel;
      this.third = actions;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      // A kind other than 0 or 1 falls into the default branch, which casts `first` to
      // `PagedItems`. A wrong kind therefore fails with a `ClassCastException` rather than being
      // ignored.
      switch (this.kind) {
         case 0: {
            List list = (List) this.first;
            CoroutineScope scope = (CoroutineScope) this.second;
            ScrollableListState listState = (ScrollableListState) this.third;
            StateValue selectedIndex = (StateFlow2) this.fourth;
            ListItemScope itemScope = (ListItemScope) arg1;
            int index = (Integer) arg2;
            Composer2 composerArg = (Composer2) arg3;
            int changed = (Integer) arg4;
            // 0x30 bits carry the change state of the index argument
            if ((changed & 0x30) == 0) {
               // If the caller left the index bits unset, the composer compares the index with its
               // stored value. 32 means the index changed and 16 means it is the same.
               changed |= ((SlotComposer) composerArg).changedInt(index) ? 32 : 16;
            }
            // The body is skipped only when the masked bits equal 144 (0x80 | 0x10): bit 0 clear,
            // the index marked unchanged (16), and bit 7 set. Any other combination runs the body.
            boolean shouldRun = (changed & 0x91) != 144;
            int forceBit = changed & 1;
            SlotComposer composer = (SlotComposer) composerArg;
            if (composer.shouldExecute(forceBit, shouldRun)) {
               ComposeTracer tracer = ComposeTracing.instance;
               String title = (String) list.get(index);
               int size = list.size();
               boolean selected = index == ((Number) selectedIndex.getValue()).intValue();
               // The last tab gets `hasNext` false. With a one-element list, tab 0 is both first
               // and last.
               boolean hasNext = index < list.size() - 1;
               boolean inputsChanged = composer.changedInstance(scope) | composer.changed(listState);
               int indexBits = changed & 0x70;
               // The click lambda is rebuilt when `scope` or `listState` is a different instance,
               // or when the index bits read 32. Otherwise the stored lambda is reused, so
               // `ExploreTab` receives the same instance.
               boolean recompute = inputsChanged | indexBits == 32;
               Object onClick = composer.rememberedValue();
               // `empty` is the sentinel `rememberedValue` yields for a slot never written, which
               // is the first composition of this group.
               if (recompute || onClick == ComposerCompanion.empty) {
                  onClick = new ScrollToItemLambda(scope, listState, index, 2);
                  composer.updateRememberedValue(onClick);
               }
               ExploreTabKt.ExploreTab(title, index, size, selected, hasNext, (Function0) onClick, composer, indexBits);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            PagerController pager = (PagerController) this.first;
            StateFlow2 exploreState = (StateFlow2) this.fourth;
            ExploreViewModel viewModel = (ExploreViewModel) this.second;
            ExploreScreenActions actions = (ExploreScreenActions) this.third;
            PagerItemScope pageScope = (PagerItemScope) arg1;
            Integer page = (Integer) arg2;
            int index = page;
            Composer2 composerArg = (Composer2) arg3;
            int changed = (Integer) arg4;
            ComposeTracer tracer = ComposeTracing.instance;
            ExploreBase base = (ExploreBase) CollectionsKt.M(index,
                  ((ExploreState) exploreState.getValue()).explorePageList);
            if (base == null) {
               SlotComposer composer = (SlotComposer) composerArg;
               // The null and non-null cases use different group keys. Switching between them
               // replaces the group, so slots remembered in one case are not read by the other.
               composer.startReplaceGroup(-283789779);
               composer.endGroup(false);
            } else {
               SlotComposer composer = (SlotComposer) composerArg;
               composer.startReplaceGroup(-283789778);
               NodeApplier applier = composer.applier;
               if (base instanceof ExploreFeed) {
                  composer.startReplaceGroup(-777213741);
                  Explore data = ((ExploreFeed) base).getData();
                  // Remembered slots are read in call order. Every
                  // `rememberedValue`/`updateRememberedValue` pair below must keep its position.
                  // Inserting, removing or reordering one makes later calls read a neighbour's
                  // value and fail the cast.
                  Object contentEnabledValue = composer.rememberedValue();
                  Object empty = ComposerCompanion.empty;
                  if (contentEnabledValue == empty) {
                     // These five flags start false and are created once per page group. They are
                     // not reset when `data` changes.
                     contentEnabledValue = BundleKeyErrors.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(contentEnabledValue);
                  }
                  StateFlow2 contentEnabled = (StateFlow2) contentEnabledValue;
                  Object statisticsEnabledValue = composer.rememberedValue();
                  if (statisticsEnabledValue == empty) {
                     statisticsEnabledValue = BundleKeyErrors.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(statisticsEnabledValue);
                  }
                  StateFlow2 statisticsEnabled = (StateFlow2) statisticsEnabledValue;
                  Object videoReadyValue = composer.rememberedValue();
                  if (videoReadyValue == empty) {
                     videoReadyValue = BundleKeyErrors.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(videoReadyValue);
                  }
                  StateFlow2 videoReady = (StateFlow2) videoReadyValue;
                  Object adPlayingValue = composer.rememberedValue();
                  if (adPlayingValue == empty) {
                     adPlayingValue = BundleKeyErrors.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(adPlayingValue);
                  }
                  StateFlow2 adPlaying = (StateFlow2) adPlayingValue;
                  Object isPlayingValue = composer.rememberedValue();
                  if (isPlayingValue == empty) {
                     isPlayingValue = BundleKeyErrors.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(isPlayingValue);
                  }
                  StateFlow2 isPlaying = (StateFlow2) isPlayingValue;
                  boolean dataChanged = composer.changed(data);
                  Object videoStateValue = composer.rememberedValue();
                  // The video state is rebuilt whenever `data` compares as changed, using the id
                  // taken from that same `data`.
                  if (dataChanged || videoStateValue == empty) {
                     String id = data.getId();
                     videoStateValue = BundleKeyErrors.stateOf(new VideoState(id, data, false, 0L, 0L, false, 0));
                     composer.updateRememberedValue(videoStateValue);
                  }
                  StateFlow2 videoState = (StateFlow2) videoStateValue;
                  Object videoStateManagedValue = composer.rememberedValue();
                  // Seeded only once, from the video state's value at first composition. Unlike
                  // the state above, it is not re-seeded here when `data` changes.
                  if (videoStateManagedValue == empty) {
                     videoStateManagedValue = BundleKeyErrors.stateOf((VideoState) videoState.getValue());
                     composer.updateRememberedValue(videoStateManagedValue);
                  }
                  StateFlow2 videoStateManaged = (StateFlow2) videoStateManagedValue;
                  Object scopeValue = composer.rememberedValue();
                  if (scopeValue == empty) {
                     // Remembered once, so every lambda and effect on this page that receives
                     // `scope` shares one coroutine scope.
                     scopeValue = ComposeRememberUtils.createCoroutineScope(kotlin.coroutines.g.a, composer);
                     composer.updateRememberedValue(scopeValue);
                  }
                  CoroutineScope scope = (CoroutineScope) scopeValue;
                  UiModifierCompanion modifierCompanion = UiModifier.Companion;
                  UiModifier fillModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                  Object onTap = composer.rememberedValue();
                  if (onTap == empty) {
                     // Created once and given only `statisticsEnabled`. Because that state object
                     // is itself remembered, the same handler stays valid across recompositions.
                     onTap = new ToggleStateLambda(statisticsEnabled, 9);
                     composer.updateRememberedValue(onTap);
                  }
                  UiModifier clickableModifier = CoroutineUtils.clickable(3, fillModifier, (Function0) onTap, false);
                  Object onVisibility = composer.rememberedValue();
                  if (onVisibility == empty) {
                     onVisibility = new VisibilityLambda(contentEnabled, videoReady, 1);
                     composer.updateRememberedValue(onVisibility);
                  }
                  UiModifier boxModifier = ContainerHelpers.onVisibilityChanged(clickableModifier, 0.52F,
                        (Function1) onVisibility, 4);
                  BiasedAlignment center = AlignmentSpec.center;
                  LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocals localMap = composer.currentCompositionLocalMap();
                  UiModifier materialized = ComposeUtils.materializeModifier(composer, boxModifier);
                  NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                  // If `invalidApplier` returns, `throw null` raises a `NullPointerException`, so
                  // no node is emitted without an applier.
                  if (applier == null) {
                     ComposeErrors.invalidApplier();
                     throw null;
                  }
                  // A node is created on first insertion and reused afterwards. The setters below
                  // are applied in either case. This node stays open until the `endGroup(true)`
                  // after the load-type branches.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, boxPolicy, UiNodeSetters.setMeasurePolicy);
                  NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap);
                  NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
                  NodeUpdater.init(composer, UiNodeSetters.initNode);
                  NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier);
                  BoxContentScope boxScope = BoxContentScope.instance;
                  // -1 draws the player and its overlays, 0 a progress indicator, 1 a retry
                  // message, 2 a load-more message, and any other value an empty group. Each case
                  // has its own group key, so changing `loadType` replaces the whole subtree.
                  int loadType = data.getLoadType();
                  if (loadType != -1) {
                     if (loadType != 0) {
                        if (loadType != 1) {
                           if (loadType != 2) {
                              composer.startReplaceGroup(1818758117);
                              composer.endGroup(false);
                              Unit result = Unit.INSTANCE;
                           } else {
                              composer.startReplaceGroup(1818457355);
                              boolean viewModelChanged = composer.changed(viewModel);
                              Object onLoadMore = composer.rememberedValue();
                              if (viewModelChanged || onLoadMore == empty) {
                                 onLoadMore = new LoadMoreAction(viewModel);
                                 composer.updateRememberedValue(onLoadMore);
                              }
                              ExploreMessageKt.MessageWithAction("Recommend more Stories",
                                    (Function0) (ViewModelCallback) onLoadMore, composer, 6);
                              composer.endGroup(false);
                              Unit result = Unit.INSTANCE;
                           }
                        } else {
                           composer.startReplaceGroup(1818096732);
                           boolean viewModelChanged = composer.changed(viewModel);
                           Object onRetry = composer.rememberedValue();
                           if (viewModelChanged || onRetry == empty) {
                              onRetry = new RetryAction(viewModel);
                              composer.updateRememberedValue(onRetry);
                           }
                           ExploreMessageKt.MessageWithAction("Something went wrong Please try again",
                                 (Function0) (ViewModelCallback) onRetry, composer, 6);
                           composer.endGroup(false);
                           Unit result = Unit.INSTANCE;
                        }
                     } else {
                        composer.startReplaceGroup(1817934850);
                        ProgressIndicatorKt.CircularIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        composer.endGroup(false);
                        Unit result = Unit.INSTANCE;
                     }
                  } else {
                     composer.startReplaceGroup(1798121789);
                     // The player, and the heartbeat tied to it, are composed only while
                     // `contentEnabled` is true. When it is false, an empty group holds the place.
                     if (ExploreScreenKt.getEnabled(contentEnabled)) {
                        composer.startReplaceGroup(1797720928);
                        UiModifier playerFill = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                        UiModifier playerModifier = UiHelpers.background(playerFill, ThemeColors.background,
                              ShapeDefaults.rectangle);
                        VideoPlaybackManager customPlayer = viewModel.getCustomPlayer();
                        Pair episodeInfo = new Pair<>(data.getId(), data.getEpisode().getEpisodeUrl());
                        boolean inputsChanged = composer.changed(data) | composer.changed(viewModel);
                        // Worked values for the index bits x = changed & 0x70: x = 0 gives 0x30
                        // (48 > 32), so the composer is asked. x = 16 gives 32, meaning unchanged
                        // with no lookup. x = 32 passes through the second clause and counts as
                        // changed. x = 48 counts as unchanged. Case 1 never pre-resolves these
                        // bits the way cases 0 and 2 do, so every index check here repeats this
                        // test.
                        boolean recompute = ((changed & 0x70 ^ 0x30) > 32 && composer.changedInt(index)
                              || (changed & 0x30) == 32) | inputsChanged | composer.changedInstance(scope);
                        Object onPlayerEvent = composer.rememberedValue();
                        if (recompute || onPlayerEvent == empty) {
                           // The captured `index`, `scope` and the four flags are why the lambda
                           // is rebuilt when the index or `scope` changes.
                           onPlayerEvent = new PlayerEventLambda(data, viewModel, index, scope, contentEnabled, isPlaying,
                                 videoReady, adPlaying);
                           composer.updateRememberedValue(onPlayerEvent);
                        }
                        ComposeUtils.videoPlayer(playerModifier, episodeInfo, customPlayer, (Function2) onPlayerEvent, 0.2F,
                              0.2F, 24.0F, composer, 14352390);
                        AnalyticsTracker3 heartbeatManager = viewModel.getHeartbeatManager();
                        String showId = data.getShow().id;
                        int episodeId = data.getEpisode().getEpisodeId();
                        boolean playing = ((ExploreState) exploreState.getValue()).isPlaying;
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onHeartbeat = composer.rememberedValue();
                        if (viewModelChanged || onHeartbeat == empty) {
                           onHeartbeat = new ViewModelActionLambda(viewModel, 0);
                           composer.updateRememberedValue(onHeartbeat);
                        }
                        // The playing flag passed here comes from the screen state, not from this
                        // page's local `isPlaying` flag.
                        BundleKeyErrors.heartbeatEffect(heartbeatManager, showId, episodeId, playing,
                              (Function0) onHeartbeat, "explore_pagination", composer, 196608);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceGroup(1803291845);
                        composer.endGroup(false);
                     }
                     composer.startReplaceGroup(1804095055);
                     // This overlay is hidden while `adPlaying` is enabled.
                     ComposeUtils.animatedVisibility(!ExploreScreenKt.isEnabled(adPlaying), null,
                           DispatcherProvider.fadeIn(null, 3), DispatcherProvider.fadeOut(null, 3), null,
                           UiHelpers.composableLambda(-340769870, new OverlayContentLambda(data, 8), composer), composer,
                           200064, 18);
                     composer.endGroup(false);
                     // Shown only while both the local `isPlaying` and `contentEnabled` flags are
                     // true. It fades in with a 2000 tween and out with a 0 tween, so it
                     // disappears at once.
                     ComposeUtils.animatedVisibility((Boolean) isPlaying.getValue() && (Boolean) contentEnabled.getValue(),
                           null, DispatcherProvider.fadeIn(PolicyFactory.tween(2000, 6, null), 2),
                           DispatcherProvider.fadeOut(PolicyFactory.tween(0, 6, null), 2), null,
                           UiHelpers.composableLambda(140983853, new OverlayContentLambda(boxScope, 9), composer), composer,
                           200064, 18);
                     UiModifier centerModifier = boxScope.align(modifierCompanion, center);
                     PagerScrollPosition scrollPosition = pager.scrollPosition;
                     // This and the next two overlays appear only on the page whose index equals
                     // the pager's current page value. Each one reads that value itself.
                     ComposeUtils.animatedVisibility(index == scrollPosition.pageState.getIntValue(), centerModifier,
                           DispatcherProvider.scaleIn(0.5F, PolicyFactory.tween(0, 7, null)),
                           DispatcherProvider.fadeOut(PolicyFactory.tween(0, 6, null), 2), null,
                           UiHelpers.composableLambda(-924822826,
                                 new ScreenContentLambda(viewModel, exploreState, statisticsEnabled, 5), composer),
                           composer, 199680, 16);
                     UiModifier infoModifier = boxScope.align(modifierCompanion, AlignmentSpec.bottomStart);
                     boolean onCurrentPage = index == scrollPosition.pageState.getIntValue();
                     EnterTransitionSpec infoEnter = DispatcherProvider.scaleIn(0.5F, PolicyFactory.tween(0, 7, null));
                     ExitTransitionSpec infoExit = DispatcherProvider.fadeOut(PolicyFactory.tween(0, 6, null), 2);
                     InfoLambda infoContent = new InfoLambda(data, boxScope, viewModel, index, contentEnabled, adPlaying,
                           exploreState);
                     ComposeUtils.animatedVisibility(onCurrentPage, infoModifier, infoEnter, infoExit, null,
                           UiHelpers.composableLambda(-21606987, infoContent, composer), composer, 199680, 16);
                     UiModifier listModifier = boxScope.align(modifierCompanion, AlignmentSpec.bottomEnd);
                     ComposeUtils.animatedVisibility(index == scrollPosition.pageState.getIntValue(), listModifier,
                           DispatcherProvider.scaleIn(0.5F, PolicyFactory.tween(0, 7, null)),
                           DispatcherProvider.fadeOut(PolicyFactory.tween(0, 6, null), 2), null,
                           UiHelpers.composableLambda(881608852, new ListLambda(boxScope, data, viewModel, index), composer),
                           composer, 199680, 16);
                     // The error message needs all three conditions: a player error on `data`,
                     // content enabled, and the screen state not playing.
                     if (data.isPlayerError() && (Boolean) contentEnabled.getValue()
                           && !((ExploreState) exploreState.getValue()).isPlaying) {
                        composer.startReplaceGroup(1811653289);
                        String playerMessage = data.getPlayerMessage();
                        // An empty message falls back to the generic text. A null message would
                        // throw on `length()`.
                        String message = playerMessage.length() == 0 ? "Something went wrong Please try again"
                              : playerMessage;
                        boolean viewModelChanged = composer.changed(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (viewModelChanged || onRetry == empty) {
                           onRetry = new PlayerRetryAction(viewModel);
                           composer.updateRememberedValue(onRetry);
                        }
                        ExploreMessageKt.MessageWithAction(message, (Function0) (ViewModelCallback) onRetry, composer, 0);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceGroup(1811987717);
                        composer.endGroup(false);
                     }
                     Boolean statisticsKey = (Boolean) statisticsEnabled.getValue();
                     Integer currentPageKey = pager.getCurrentPage();
                     Object resetEffect = composer.rememberedValue();
                     if (resetEffect == empty) {
                        resetEffect = new ToggleResetEffect(statisticsEnabled, null);
                        composer.updateRememberedValue(resetEffect);
                     }
                     // The reset effect is keyed on the statistics flag and the current page. Its
                     // lambda is created once, because it captures only the remembered
                     // `statisticsEnabled` state.
                     ComposeRememberUtils.effectWithKeys(statisticsKey, currentPageKey, (Function2) resetEffect, composer);
                     Integer pageKey = pager.getCurrentPage();
                     Boolean contentKey = (Boolean) contentEnabled.getValue();
                     // The effect lambda is rebuilt when `viewModel`, `data` or `actions` change.
                     // Its keys, however, are only the current page and the content flag.
                     boolean playbackInputsChanged = composer.changed(viewModel) | composer.changed(data)
                           | composer.changedInstance(actions);
                     Object playbackEffect = composer.rememberedValue();
                     if (playbackInputsChanged || playbackEffect == empty) {
                        playbackEffect = new PlaybackEffect(viewModel, data, actions, contentEnabled, isPlaying, adPlaying,
                              null);
                        composer.updateRememberedValue(playbackEffect);
                     }
                     ComposeRememberUtils.effectWithKeys(pageKey, contentKey, (Function2) playbackEffect, composer);
                     // Six keys: three local flags, the screen-level playing flag, the ad flag as
                     // `isEnabled` reports it, and the player error on `data`. Their order is part
                     // of the key array passed below.
                     Object[] keys = new Object[6];
                     keys[0] = (Boolean) contentEnabled.getValue();
                     keys[1] = (Boolean) isPlaying.getValue();
                     keys[2] = ((ExploreState) exploreState.getValue()).isPlaying;
                     keys[3] = (Boolean) videoReady.getValue();
                     keys[4] = ExploreScreenKt.isEnabled(adPlaying);
                     keys[5] = data.isPlayerError();
                     boolean stateInputsChanged = composer.changed(viewModel) | composer.changed(data);
                     Object stateEffect = composer.rememberedValue();
                     if (stateInputsChanged || stateEffect == empty) {
                        stateEffect = new PlaybackStateEffect(viewModel, data, contentEnabled, adPlaying, videoReady,
                              isPlaying, null);
                        composer.updateRememberedValue(stateEffect);
                     }
                     ComposeRememberUtils.effectWithKeyArray(keys, (Function2) stateEffect, composer);
                     Boolean contentFlag = (Boolean) contentEnabled.getValue();
                     Boolean adFlag = (Boolean) adPlaying.getValue();
                     // The index-change test is the same one described at the player lambda above.
                     boolean pageInputsChanged = ((changed & 0x70 ^ 0x30) > 32 && composer.changedInt(index)
                           || (changed & 0x30) == 32) | composer.changed(exploreState) | composer.changed(viewModel)
                           | composer.changed(data);
                     Object pageEffect = composer.rememberedValue();
                     if (pageInputsChanged || pageEffect == empty) {
                        pageEffect = new PageChangeEffect(index, viewModel, data, contentEnabled, adPlaying, exploreState,
                              null);
                        composer.updateRememberedValue(pageEffect);
                     }
                     ComposeRememberUtils.effectWithKeys(contentFlag, adFlag, (Function2) pageEffect, composer);
                     // The sync effect is keyed on the screen state's current video state. Its
                     // lambda depends on `exploreState`, `data` and the local `videoState`.
                     VideoState currentVideoState = ((ExploreState) exploreState.getValue()).currentVideoState;
                     boolean syncInputsChanged = composer.changed(exploreState) | composer.changed(data)
                           | composer.changed(videoState);
                     Object syncEffect = composer.rememberedValue();
                     if (syncInputsChanged || syncEffect == empty) {
                        syncEffect = new VideoStateSyncEffect(data, exploreState, videoState, videoStateManaged, null);
                        composer.updateRememberedValue(syncEffect);
                     }
                     ComposeRememberUtils.effectWithKey(composer, currentVideoState, (Function2) syncEffect);
                     composer.startReplaceGroup(1817472392);
                     VideoState managedVideoState = (VideoState) videoStateManaged.getValue();
                     Boolean contentValue = (Boolean) contentEnabled.getValue();
                     Object updateEffect = composer.rememberedValue();
                     if (updateEffect == empty) {
                        // Created once. It captures only remembered state objects, so it never
                        // needs rebuilding.
                        updateEffect = new VideoStateUpdateEffect(videoStateManaged, contentEnabled, adPlaying, null);
                        composer.updateRememberedValue(updateEffect);
                     }
                     ComposeRememberUtils.effectWithKeys(managedVideoState, contentValue, (Function2) updateEffect,
                           composer);
                     composer.endGroup(false);
                     // Closes the group opened for the `loadType == -1` case.
                     composer.endGroup(false);
                     Unit result = Unit.INSTANCE;
                  }
                  // `true` closes the box node started above. The following call closes the feed
                  // replace group.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else if (base instanceof ExploreInterstitial) {
                  composer.startReplaceGroup(-754397555);
                  UiModifierCompanion modifierCompanion = UiModifier.Companion;
                  // The box fills the screen inside the system-bar insets and adds a scaled 16 of
                  // horizontal padding.
                  UiModifier containerModifier = PaddingModifiers.padding(
                        ComposeUtils.statusBarsPadding(
                              ComposeUtils.navigationBarsPadding(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F))),
                        ComposeUtilsKt.scaledDp(16, 6, composer), 0.0F, 2);
                  LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentSpec.center, false);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocals localMap = composer.currentCompositionLocalMap();
                  UiModifier materialized = ComposeUtils.materializeModifier(composer, containerModifier);
                  NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                  if (applier == null) {
                     ComposeErrors.invalidApplier();
                     throw null;
                  }
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  UiNodeSetters.MeasurePolicySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                  NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                  UiNodeSetters.LocalMapSetter setLocalMap = UiNodeSetters.setLocalMap;
                  NodeUpdater.set(composer, localMap, setLocalMap);
                  Integer boxedKeyHash = keyHash;
                  UiNodeSetters.KeyHashSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                  NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
                  UiNodeSetters.NodeInitializer initNode = UiNodeSetters.initNode;
                  NodeUpdater.init(composer, initNode);
                  UiNodeSetters.ModifierSetter setModifier = UiNodeSetters.setModifier;
                  NodeUpdater.set(composer, materialized, setModifier);
                  BoxContentScope boxScope = BoxContentScope.instance;
                  DpHelper arrangement = DpHelper.instance;
                  float spacing = ComposeUtilsKt.scaledDp(16, 6, composer);
                  BiasedAlignment.Vertical verticalAlignment = AlignmentSpec.centerVertically;
                  ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                        DpHelper.spacedByAligned(spacing, verticalAlignment), AlignmentSpec.centerHorizontally, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocals columnLocalMap = composer.currentCompositionLocalMap();
                  UiModifier columnModifier = ComposeUtils.materializeModifier(composer, modifierCompanion);
                  // A second node, the column, is nested inside the box. That is why two
                  // `endGroup(true)` calls follow the grid.
                  if (applier == null) {
                     ComposeErrors.invalidApplier();
                     throw null;
                  }
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeConstructor);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                  NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                  // The key hash is set and the node initialised in one call. This keeps the same
                  // order the box uses: key hash, then init, then modifier.
                  ComposeNodeHelpers.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode);
                  NodeUpdater.set(composer, columnModifier, setModifier);
                  ColumnContentScope columnScope = ColumnContentScope.instance;
                  String title = ((ExploreInterstitial) base).getTitle();
                  UiModifier titleModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                  long titleColor = ColorPalette.white;
                  TextCompose.text(title, titleModifier, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        MaterialThemeHolder.typography(composer).titleStyle, composer, 48, 0, 131064);
                  ContentLayoutSpec gridCells = new ContentLayoutSpec(2);
                  DpHelper.DpValue evenSpacing = DpHelper.spacedBy(ComposeUtilsKt.scaledDp(16, 6, composer));
                  DpHelper.DpValue alignedSpacing = DpHelper.spacedByAligned(ComposeUtilsKt.scaledDp(24, 6, composer),
                        verticalAlignment);
                  boolean inputsChanged = composer.changed(base) | composer.changed(viewModel);
                  // Computed once and reused for the page-effect check below.
                  int indexBits = changed & 0x70 ^ 0x30;
                  boolean recompute = inputsChanged
                        | (indexBits > 32 && composer.changedInt(index) || (changed & 0x30) == 32);
                  Object onItemClick = composer.rememberedValue();
                  if (recompute || onItemClick == ComposerCompanion.empty) {
                     // Rebuilt when `base`, `viewModel` or the index changes, since all three are
                     // captured.
                     onItemClick = new ExploreLambda(base, viewModel, index, 4);
                     composer.updateRememberedValue(onItemClick);
                  }
                  GridLayouts.verticalGrid(gridCells, null, null, null, alignedSpacing, evenSpacing, null, false, null,
                        (Function1) onItemClick, composer, 100663296, 670);
                  composer.endGroup(true);
                  composer.endGroup(true);
                  Integer currentPageKey = pager.getCurrentPage();
                  boolean pageInputsChanged = composer.changed(pager)
                        | (indexBits > 32 && composer.changedInt(index) || (changed & 0x30) == 32)
                        | composer.changed(viewModel);
                  Object pageEffect = composer.rememberedValue();
                  if (pageInputsChanged || pageEffect == ComposerCompanion.empty) {
                     pageEffect = new InterstitialPageEffect(pager, index, viewModel, null);
                     composer.updateRememberedValue(pageEffect);
                  }
                  // Keyed on this page's index and the pager's current page, so the effect
                  // restarts when either changes.
                  ComposeRememberUtils.effectWithKeys(page, currentPageKey, (Function2) pageEffect, composer);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-2102244033);
                  composer.endGroup(false);
               }
               Unit result = Unit.INSTANCE;
               composer.endGroup(false);
            }
            // This page-level effect sits outside every replace group. It runs for every page,
            // including one whose entry is null or of an unknown type.
            Integer currentPage = pager.getCurrentPage();
            boolean indexChanged = (changed & 0x70 ^ 0x30) > 32 && ((SlotComposer) composerArg).changedInt(index)
                  || (changed & 0x30) == 32;
            SlotComposer composer = (SlotComposer) composerArg;
            boolean recompute = composer.changed(pager) | indexChanged | composer.changed(exploreState)
                  | composer.changed(viewModel);
            Object pageEffect = composer.rememberedValue();
            // The fast path reuses the stored effect. Both paths call `effectWithKey` with the
            // same key, so the slot layout is identical whichever path is taken.
            if (!recompute && pageEffect != ComposerCompanion.empty) {
               ComposeRememberUtils.effectWithKey(composer, currentPage, (Function2) pageEffect);
               return Unit.INSTANCE;
            }
            EffectCoroutine effect = new EffectCoroutine(index, pager, exploreState, viewModel, null);
            composer.updateRememberedValue(effect);
            pageEffect = effect;
            ComposeRememberUtils.effectWithKey(composer, currentPage, (Function2) pageEffect);
            return Unit.INSTANCE;
         }
         default: {
            PagedItems items = (PagedItems) this.first;
            ShowSection section = (ShowSection) this.second;
            Function1 onEvent = (Function1) this.third;
            String source = (String) this.fourth;
            ListScope listScope = (ListScope) arg1;
            int index = (Integer) arg2;
            Composer2 composerArg = (Composer2) arg3;
            int changed = (Integer) arg4;
            if ((changed & 0x30) == 0) {
               changed |= ((SlotComposer) composerArg).changedInt(index) ? 32 : 16;
            }
            boolean shouldRun = (changed & 0x91) != 144;
            int forceBit = changed & 1;
            SlotComposer composer = (SlotComposer) composerArg;
            if (composer.shouldExecute(forceBit, shouldRun)) {
               ComposeTracer tracer = ComposeTracing.instance;
               // A null item composes an empty placeholder group under its own key instead of a
               // show item.
               Show listItem = (Show) items.itemAt(index);
               if (listItem == null) {
                  composer.startReplaceGroup(92327670);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(92327671);
                  String key = section.key;
                  boolean inputsChanged = composer.changed(onEvent) | composer.changedInstance(section)
                        | composer.changedInstance(listItem) | composer.changed(source);
                  Object onSelect = composer.rememberedValue();
                  if (inputsChanged || onSelect == ComposerCompanion.empty) {
                     // Rebuilt if `onEvent`, `source`, or the section or item instance changes,
                     // since all four are captured.
                     MultiLambda selectLambda = new MultiLambda(onEvent, section, listItem, source, 14);
                     composer.updateRememberedValue(selectLambda);
                     onSelect = selectLambda;
                  }
                  Function1 function1 = (Function1) onSelect;
                  boolean eventChanged = composer.changed(onEvent);
                  Object overlays = composer.rememberedValue();
                  if (eventChanged || overlays == ComposerCompanion.empty) {
                     // Depends only on `onEvent`, so it survives changes to the item or section.
                     overlays = new CallbackLambda(onEvent, 25);
                     composer.updateRememberedValue(overlays);
                  }
                  BundleKeyErrors.showItem(listItem, function1, null, key, (Function2) overlays, 0.0F, composer, 0, 36);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
