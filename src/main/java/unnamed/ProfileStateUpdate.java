/*
 * Suspend lambda run with a UserState: each invocation builds a fresh copy through create, stores
 * the argument in state, and calls viewModel.updateState with a UserStateUpdater over that state
 * without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.core.domain.UserState;
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel;

public final class ProfileStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the new copy; invokeSuspend reads it back as a UserState.
     */
    public Object state;
    public final ProfileViewModel viewModel;

    public ProfileStateUpdate(ProfileViewModel params, Continuation<? super ProfileStateUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = params;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileStateUpdate profileStateUpdate = new ProfileStateUpdate(this.viewModel, continuation);
        profileStateUpdate.state = obj;
        return profileStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps one invocation's state from being overwritten by another.
        return ((ProfileStateUpdate) create((UserState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserState userState = (UserState) this.state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(new UserStateUpdater(userState, 5));
        return Unit.INSTANCE;
    }
}
