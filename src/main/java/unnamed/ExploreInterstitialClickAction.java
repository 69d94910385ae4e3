/*
 * Click callback for an explore interstitial: invoke builds a watch-now action from the captured
 * show, tab index, rank and the interstitial's request id, sends it to the view model, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import story.tv.drama.reels.feature.explore.domain.model.ExploreBase;
import story.tv.drama.reels.feature.explore.domain.model.ExploreInterstitial;
import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel;

public final class ExploreInterstitialClickAction implements Function0 {
   public final ExploreViewModel viewModel;
   public final Show source;
   public final int tabIndex;
   public final ExploreBase base;
   public final int rank;

   public ExploreInterstitialClickAction(ExploreViewModel viewModel, Show source, int tabIndex, ExploreBase base, int rank) {
      this.viewModel = viewModel;
      this.source = source;
      this.tabIndex = tabIndex;
      this.base = base;
      this.rank = rank;
   }

   @Override
   public final Object invoke() {
      // base must be an ExploreInterstitial; any other ExploreBase throws ClassCastException here,
      // before any action is sent.
      String requestId = ((ExploreInterstitial)this.base).getRequestId();
      int rank = this.rank;
      Show source = this.source;
      int tabIndex = this.tabIndex;
      // The source label is fixed to explore_tab, with an empty third argument.
      PlayerAction.WatchNowClickedAction action = new PlayerAction.WatchNowClickedAction(source, "explore_tab", "", tabIndex, requestId, true, rank, true);
      this.viewModel.onAction(action);
      return Unit.INSTANCE;
   }
}
