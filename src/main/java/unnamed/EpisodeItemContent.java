/*
 * Composable body for one item of a lazy list of episodes. For the given index it emits a
 * full-size layout node with a box measure policy, whose modifier carries the select and play
 * actions, and then renders the episode detail content inside it. The constructor captures the
 * values that the body forwards to ComposeUtils.episodeDetailContent, and most of them pass
 * through unchanged. invoke uses the composer's change flags to decide whether to run or skip, and
 * it remembers action objects across recompositions. It also seeds selectedEpisodeId for the
 * target page, and it emits the node in the start, create-or-reuse, update, end order that Compose
 * requires.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.insideEpisode.domain.model.Episode;
import unnamed.home2s11.ComposableFunction;
import unnamed.player2s11.Player2S11Bridge.ComposerHolder;
import unnamed.player3s11.Player3S11Bridge.ColumnDefaults;
import unnamed.scenes12.SceneS12Bridge.EmptyHolder3;
import unnamed.epitems12.EpitemS12Bridge.AlignmentCompanion;
import unnamed.epitems12.EpitemS12Bridge.BoxLayouts;
import unnamed.epitems12.EpitemS12Bridge.ComposableSingletonsHolder;
import unnamed.epitems12.EpitemS12Bridge.ComposeNodes;
import unnamed.epitems12.EpitemS12Bridge.ComposeUtils;
import unnamed.epitems12.EpitemS12Bridge.ComposeUtils2;
import unnamed.epitems12.EpitemS12Bridge.Composer2;
import unnamed.epitems12.EpitemS12Bridge.LayoutAlignment;
import unnamed.epitems12.EpitemS12Bridge.LayoutMeasurePolicy;
import unnamed.epitems12.EpitemS12Bridge.ModifierCompanion;
import unnamed.epitems12.EpitemS12Bridge.NodeFactory;
import unnamed.epitems12.EpitemS12Bridge.NodeUpdater;
import unnamed.epitems12.EpitemS12Bridge.PointerKey;
import unnamed.epitems12.EpitemS12Bridge.UiModifier;
import unnamed.epitems12.EpisodeItemActions;
import unnamed.epitems12.EpisodeListHelpers;
import unnamed.epitems12.EpisodeSelectAction;
import unnamed.epitems12.PlayAction;
import unnamed.epitems12.SelectedIdAction;

public final class EpisodeItemContent implements ComposableFunction {
   /**
    * Read directly by the item index in invoke, so it must hold at least as many elements as the
    * lazy list has items.
    */
   public final List episodes;
   /**
    * Only its size is read here; a size of exactly one marks the item actions as single-page.
    */
   public final List pages;
   public final ExploreNavigator navigator;
   public final Function0 onPlay;
   public final ConnectivityObserver connectivity;
   public final boolean enabled;
   public final PipController pipController;
   public final ApiErrorHandler errorHandler;
   public final PlayerPoolManager playerPool;
   public final AnalyticsEventTracker eventTracker;
   public final List badges;
   public final String title;
   public final String subtitle;
   public final String label;
   public final Function0 onRefresh;
   public final Function0 onSelect;
   public final Function2 onToggle;
   public final Function0 onSwipe;
   public final Function0 onDismiss;
   public final Function1 onChange;
   public final Function1 onLongPress;
   public final Function1 onAction;
   public final ContentRepository contentRepository;
   public final State playerHolder;
   public final boolean loading;
   public final Function1 onItemSelected;
   public final Integer selectedIndex;
   public final List episodeStates;
   public final Boolean showDivider;
   public final String description;
   public final ConfigRepository2 configRepository;
   public final int rowIndex;
   public final String category;
   public final boolean highlighted;
   public final int maxLines;
   public final boolean expanded;
   /**
    * Read in two ways: as the current page index through Number, and through
    * EpisodeListHelpers.targetIndex.
    */
   public final State currentPage;
   /**
    * Holds the selected episode id as a String, and stays null until an item seeds it in invoke;
    * SelectedIdAction is built around this same state.
    */
   public final MutableState selectedEpisodeId;

   /**
    * Stores each argument as it is; nothing is copied or checked here.
    */
   public EpisodeItemContent(List episodes, List pages, ExploreNavigator navigator, Function0 onPlay, ConnectivityObserver connectivity,
         boolean enabled, PipController pipController, ApiErrorHandler errorHandler, PlayerPoolManager playerPool,
         AnalyticsEventTracker eventTracker, List badges, String title, String subtitle, String label, Function0 onRefresh,
         Function0 onSelect, Function2 onToggle, Function0 onSwipe, Function0 onDismiss, Function1 onChange,
         Function1 onLongPress, Function1 onAction, ContentRepository contentRepository, State playerHolder,
         boolean loading, Function1 onItemSelected, Integer selectedIndex, List episodeStates, Boolean showDivider,
         String description, ConfigRepository2 configRepository, int rowIndex, String category, boolean highlighted,
         int maxLines, boolean expanded, State currentPage, MutableState selectedEpisodeId) {
      this.episodes = episodes;
      this.pages = pages;
      this.navigator = navigator;
      this.onPlay = onPlay;
      this.connectivity = connectivity;
      this.enabled = enabled;
      this.pipController = pipController;
      this.errorHandler = errorHandler;
      this.playerPool = playerPool;
      this.eventTracker = eventTracker;
      this.badges = badges;
      this.title = title;
      this.subtitle = subtitle;
      this.label = label;
      this.onRefresh = onRefresh;
      this.onSelect = onSelect;
      this.onToggle = onToggle;
      this.onSwipe = onSwipe;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
      this.onLongPress = onLongPress;
      this.onAction = onAction;
      this.contentRepository = contentRepository;
      this.playerHolder = playerHolder;
      this.loading = loading;
      this.onItemSelected = onItemSelected;
      this.selectedIndex = selectedIndex;
      this.episodeStates = episodeStates;
      this.showDivider = showDivider;
      this.description = description;
      this.configRepository = configRepository;
      this.rowIndex = rowIndex;
      this.category = category;
      this.highlighted = highlighted;
      this.maxLines = maxLines;
      this.expanded = expanded;
      this.currentPage = currentPage;
      this.selectedEpisodeId = selectedEpisodeId;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      int dirty;
      // Scope bits are worked out only when the caller left them unset: 4 if the scope changed and
      // 2 if it did not, merged with the caller's flags.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // The index bits follow the same rule: 32 if the index changed and 16 if it did not.
         dirty |= composer.changed(index) ? 32 : 16;
      }

      // The body is skipped only when dirty & 0x93 equals 146, which means bits 2, 16 and 128 are
      // set and bit 1 is clear. For example, dirty 0x92 (scope and index unchanged, bit 128 from
      // the caller) skips, while 0x94 or 0x93 runs. Bit 128 can only come from the caller's flags.
      boolean shouldRun = (dirty & 0x93) != 146;
      int forceBit = dirty & 1;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute(shouldRun, forceBit)) {
         ComposableSingletons2 singletons = ComposableSingletonsHolder.INSTANCE;
         Episode episode = (Episode)this.episodes.get(index);
         // This replace group is closed by endReplaceGroup only on the running branch; the skip
         // branch uses skipToGroupEnd instead.
         composerImpl.startReplaceGroup(-290869990);
         ModifierCompanion modifierCompanion = UiModifier.Companion;
         Modifier fillParent = scope.fillParentMaxSize(Modifier.Companion, 1.0F);
         modifierCompanion.getClass();
         boolean singlePage = this.pages.size() == 1;
         ExploreNavigator navigator = this.navigator;
         boolean navigatorChanged = composerImpl.changedInstance(navigator);
         Object selectAction = composerImpl.rememberedValue();
         // Reuses the remembered EpisodeSelectAction unless the navigator instance changed or
         // nothing has been remembered yet (EMPTY). In either of those cases a new one is created
         // and stored in the same slot.
         createSelectAction: {
            if (!navigatorChanged) {
               Composer2.Companion.getClass();
               if (selectAction != EmptyHolder3.EMPTY) {
                  break createSelectAction;
               }
            }

            selectAction = new EpisodeSelectAction(navigator);
            composerImpl.updateRememberedValue(selectAction);
         }

         Function0 onSelectEpisode = (Function0)selectAction;
         Function0 onPlay = this.onPlay;
         boolean playChanged = composerImpl.changed(onPlay);
         Object playAction = composerImpl.rememberedValue();
         // Same remember pattern, keyed on onPlay, but compared with changed rather than
         // changedInstance.
         createPlayAction: {
            if (!playChanged) {
               Composer2.Companion.getClass();
               if (playAction != EmptyHolder3.EMPTY) {
                  break createPlayAction;
               }
            }

            playAction = new PlayAction(onPlay);
            composerImpl.updateRememberedValue(playAction);
         }

         Function0 onPlayEpisode = (Function0)playAction;
         // Null checks before the two actions are combined into the modifier's EpisodeItemActions.
         onSelectEpisode.getClass();
         onPlayEpisode.getClass();
         EpisodeItemActions actions = new EpisodeItemActions(onSelectEpisode, onPlayEpisode, singlePage);
         UiModifier itemModifier = ComposeUtils.withTransform(fillParent, PointerKey.DEFAULT, actions);
         LayoutAlignment.Companion.getClass();
         LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(AlignmentCompanion.TOP_START, false);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         UiModifier materialized = ComposeUtils.materializeWithGroup(composerImpl, itemModifier);
         ComposerHolder.Companion.getClass();
         NodeFactory.Constructor constructor = ComposeNodes.CONSTRUCTOR;
         // Emitting a node needs an applier; without one, throwInvalidApplier is called and the
         // body goes no further.
         if (composerImpl.getApplier() == null) {
            ComposeUtils2.throwInvalidApplier();
            throw null;
         }

         // startNode must come before createNode or useNode and be matched by endNode below. On
         // first insertion a new node is built from CONSTRUCTOR; otherwise the existing node is
         // reused.
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // The measure policy, composition locals and modifier are written only when they change.
         // The key hash is written only while inserting, and NODE_INIT runs through setBlock.
         NodeUpdater.setIfChanged(composerImpl, measurePolicy, ComposeNodes.SET_MEASURE_POLICY);
         NodeUpdater.setIfChanged(composerImpl, locals, ComposeNodes.SET_LOCALS);
         NodeUpdater.initIfInserting(composerImpl, compositeKeyHash, ComposeNodes.SET_KEY_HASH);
         NodeUpdater.setBlock(composerImpl, ComposeNodes.NODE_INIT);
         NodeUpdater.setIfChanged(composerImpl, materialized, ComposeNodes.SET_MODIFIER);
         ColumnDefaults boxScope = ColumnDefaults.INSTANCE;
         State currentPage = this.currentPage;
         int targetIndex = EpisodeListHelpers.targetIndex(currentPage);
         MutableState selectedEpisodeId = this.selectedEpisodeId;
         // Seeds the selection: the item at the target index writes its episode id only while no
         // id is selected, so this check never overwrites an id that is already chosen.
         if (index == targetIndex && (String)selectedEpisodeId.getValue() == null) {
            selectedEpisodeId.setValue(String.valueOf(episode.getEpisodeId()));
         }

         int episodeId = episode.getEpisodeId();
         String thumbnail = episode.getThumbnail();
         String episodeUrl = episode.getEpisodeUrl();
         int episodeIndex = episode.getIndex();
         boolean online = this.connectivity.isConnected();
         // isCurrent compares the item index with the raw current page value, separately from
         // targetIndex.
         boolean isCurrent = index == ((Number)currentPage.getValue()).intValue();
         String episodeTitle = episode.getEpisodeTitle();
         String subText = episode.getSubText();
         String contentId = episode.getContentId();
         String selectedId = (String)selectedEpisodeId.getValue();
         // SelectedIdAction is remembered with no key, so once stored it keeps referring to the
         // selectedEpisodeId state it was built with.
         Object selectedIdAction = composerImpl.rememberedValue();
         Composer2.Companion.getClass();
         if (selectedIdAction == EmptyHolder3.EMPTY) {
            selectedIdAction = new SelectedIdAction(selectedEpisodeId);
            composerImpl.updateRememberedValue(selectedIdAction);
         }

         Function0 onSelectedIdAction = (Function0)selectedIdAction;
         boolean expanded = this.expanded;
         // Renders the episode content in the box scope. It passes this item's episode fields, the
         // connectivity state, the current-page flag and the selected id, along with the captured
         // values.
         ComposeUtils.episodeDetailContent(boxScope, this.enabled, this.pipController, this.errorHandler, this.playerPool,
               this.navigator, this.eventTracker, episodeId, thumbnail, episodeUrl, episodeIndex, online, isCurrent,
               episodeTitle, subText, contentId, episode, this.badges, this.title, this.subtitle, this.label,
               this.onRefresh, this.onSelect, this.onPlay, this.onToggle, this.onSwipe, this.onDismiss, this.onChange,
               this.onLongPress, this.onAction, this.contentRepository, this.playerHolder, this.loading,
               this.onItemSelected, this.selectedIndex, this.episodeStates, this.showDivider, this.description,
               this.configRepository, this.rowIndex, selectedId, onSelectedIdAction, this.category, this.highlighted,
               this.maxLines, expanded, composerImpl, 6);
         // Closes the layout node and then the replace group, the reverse of the order in which
         // they were opened.
         composerImpl.endNode();
         composerImpl.endReplaceGroup();
      } else {
         // Skipping leaves this group's earlier output in place.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
