/*
 * Coroutine block run for each new UserState value: create stores the value in a fresh instance,
 * and invokeSuspend writes it into the view model's screen state, then asks the view model to play
 * an episode of the show in its current screen state, with the reason "user_state_change".
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;

public final class UserStateChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final DramaPlayerViewModel viewModel;

   public UserStateChangeCollector(DramaPlayerViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      // A new instance per value keeps each run's state apart; create must run before
      // invokeSuspend so state is set.
      UserStateChangeCollector collector = new UserStateChangeCollector(this.viewModel, continuation);
      collector.state = state;
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      // The body never suspends, so the call runs to completion and returns Unit.
      return ((UserStateChangeCollector)this.create((UserState)state, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UserState userState = (UserState)this.state;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows when the coroutine was resumed with a failure, before the view model is touched.
      ResultKt.throwOnFailure(result);
      userState.name();
      UserStateUpdater updater = new UserStateUpdater(userState, 1);
      DramaPlayerViewModel.Companion companion = DramaPlayerViewModel.Companion;
      DramaPlayerViewModel viewModel = this.viewModel;
      viewModel.updateState(updater);
      // The show id is read from the screen state value present after updateState returns.
      String showId = ((EpisodePlayerScreenState)viewModel.getState().getValue()).getShowId();
      viewModel.handleIntent(new FeatureItemClick.PlayEpisode(1, showId, "user_state_change"));
      return Unit.INSTANCE;
   }
}
