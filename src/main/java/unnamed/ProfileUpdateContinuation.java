/*
 * A coroutine body that takes the outcome of a profile load and pushes it into a
 * SubscriptionSettingsViewModel's state. create builds a fresh instance bound to the same view
 * model and stores the unboxed outcome in result. invoke calls create and then runs invokeSuspend,
 * which reads that stored outcome. A successful UserProfile goes to updateState wrapped in
 * DispatchFunction1, and a failure's throwable goes to updateState wrapped in ErrorState.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import story.tv.drama.reels.feature.profile.domain.model.UserProfile;
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel;

public final class ProfileUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the unboxed outcome copied in by create, and invokeSuspend reads it once; it is either
     * a UserProfile or a Result.Failure.
     */
    public Object result;
    public final SubscriptionSettingsViewModel viewModel;

    public ProfileUpdateContinuation(SubscriptionSettingsViewModel subscriptionSettingsViewModel, Continuation<? super ProfileUpdateContinuation> continuation) {
        // The arity of 2 matches the two arguments that invoke accepts.
        super(2, (Continuation) continuation);
        this.viewModel = subscriptionSettingsViewModel;
    }

    @Override
    public final Continuation create(Object boxedResult, Continuation continuation) {
        ProfileUpdateContinuation profileUpdateContinuation = new ProfileUpdateContinuation(this.viewModel, continuation);
        profileUpdateContinuation.result = KotlinResults.unbox(boxedResult);
        return profileUpdateContinuation;
    }

    @Override
    public final Object invoke(Object boxedResult, Object completion) {
        Object value = KotlinResults.unbox(boxedResult);
        Continuation continuation = (Continuation) completion;
        ProfileUpdateContinuation profileUpdateContinuation = (ProfileUpdateContinuation) create(KotlinResults.box(value), continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is only the resume argument; the real input was already stored in result by create.
        return profileUpdateContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object value = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume argument is checked before anything else, so a failed resume throws before
        // any state update.
        ResultKt.throwOnFailure(state);
        Result.Companion companion = Result.Companion;
        boolean failed = value instanceof Result.Failure;
        SubscriptionSettingsViewModel subscriptionSettingsViewModel = this.viewModel;
        // Only a value that is not a Failure reaches the UserProfile cast, so a Failure never
        // causes a ClassCastException here.
        if (!failed) {
            subscriptionSettingsViewModel.updateState(new DispatchFunction1((UserProfile) value, 29));
        }
        // The error branch runs only when exceptionOrNull yields a throwable.
        Throwable error = KotlinResults.exceptionOrNull(value);
        if (error != null) {
            error.getMessage();
            subscriptionSettingsViewModel.updateState(new ErrorState(error, 9));
        }
        return Unit.INSTANCE;
    }
}
