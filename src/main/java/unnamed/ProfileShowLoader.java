/*
 * Coroutine body run for each new user state on the profile screen. It asks the view model to
 * reload subscription details. Then, if the current profile has a show with an id, it loads that
 * show's content. create passes the user state into a field and invokeSuspend reads it back; its
 * value does not change what is loaded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.feature.profile.domain.model.ProfileShow;
import story.tv.drama.reels.feature.profile.domain.model.UserProfile;
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel;

public final class ProfileShowLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object userState;
   public final ProfileViewModel viewModel;


   public ProfileShowLoader(ProfileViewModel profileViewModel, Continuation<? super ProfileShowLoader> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = profileViewModel;
   }

   @Override
   public final Continuation create(Object userState, Continuation continuation) {
      ProfileShowLoader loader = new ProfileShowLoader(viewModel, continuation);
      loader.userState = userState;
      return loader;
   }


   @Override
   public final Object invoke(Object userState, Object continuation) {
      return ((ProfileShowLoader) this.create((UserState) userState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }


   @Override
   public final Object invokeSuspend(Object obj) {
      UserState userState = (UserState) this.userState;
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // Calling name() dereferences the state, so a null user state throws here before any loading
      // starts.
      userState.name();
      viewModel.loadSubscriptionDetails();
      // Reads the state snapshot after the subscription request. The profile, its show and the
      // show id may each be null, and any null skips the content load.
      UserProfile profile = ((ProfileState) viewModel.getState().getValue()).getProfile();
      if (profile != null) {
         ProfileShow profileShow = profile.getProfileShow();
         if (profileShow != null) {
            String id = profileShow.getId();
            if (id != null) {
               viewModel.loadProfileShowContent(id);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
