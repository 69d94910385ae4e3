/*
 * Coroutine body that reports a result-page impression. When run, it passes the callback a
 * TrackAnalytics2 event named "result_page_impression" addressed to three analytics SDKs, whose
 * only property is the current search query. It finishes without suspending, and the query is read
 * when the coroutine runs rather than when it was created.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResultPageImpressionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final SearchScreenState searchState;

    public ResultPageImpressionCoroutine(Function1<? super SearchInteraction, Unit> function1, SearchScreenState searchScreenState, Continuation<? super ResultPageImpressionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function1;
        this.searchState = searchScreenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is unused. Each run gets a fresh instance that shares the same
        // callback and search state.
        return new ResultPageImpressionCoroutine(this.callback, this.searchState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultPageImpressionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(new TrackAnalytics2("result_page_impression", MapsKt.mapOf(new Pair("query_text", this.searchState.getSearchQuery())), SetsKt.setOf(new AnalyticsSdk[]{AnalyticsSdk.MIXPANEL, AnalyticsSdk.FIREBASE, AnalyticsSdk.NEURONET})));
        return Unit.INSTANCE;
    }
}
