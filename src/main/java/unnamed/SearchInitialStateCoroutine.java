/*
 * Coroutine body that tells the search view model the initial screen was entered, but only when
 * the state holder's screen type is INITIAL at the moment it runs. For any other screen type it
 * does nothing. It never suspends, so the check happens once per launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import story.tv.drama.reels.feature.search.presentation.SearchViewModel;

public final class SearchInitialStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchScreenState stateHolder;
    public final SearchViewModel viewModel;

    public SearchInitialStateCoroutine(SearchScreenState searchScreenState, SearchViewModel searchViewModel, Continuation<? super SearchInitialStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.stateHolder = searchScreenState;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchInitialStateCoroutine(this.stateHolder, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchInitialStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.stateHolder.getScreenType() == SearchScreenType.INITIAL) {
            // The action carries the INITIAL constant rather than the holder's value; the check
            // above makes the two equal.
            this.viewModel.onAction(new ScreenEntered(SearchScreenType.INITIAL));
        }
        return Unit.INSTANCE;
    }
}
