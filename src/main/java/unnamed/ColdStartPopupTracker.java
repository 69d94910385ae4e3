/*
 * Coroutine body that reports one analytics event for a cold-start popup. It tags the event
 * cold_start_popup_seen with the show's id and title as drama_id and drama_name, addresses it to
 * every analytics SDK, and hands it to the callback given at construction. invoke builds a fresh
 * copy through create for each run, carrying the same callback and show, then runs invokeSuspend,
 * which finishes without suspending.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ColdStartPopupTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Show dramaInfo;

    public ColdStartPopupTracker(Function1<? super AnalyticsEvent, Unit> function1, Show deferredShowDetails, Continuation<? super ColdStartPopupTracker> continuation) {
        super(2, (Continuation) continuation);
        this.callback = function1;
        this.dramaInfo = deferredShowDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColdStartPopupTracker(this.callback, this.dramaInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // scope itself is not kept.
        return ((ColdStartPopupTracker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the event is built only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        Pair[] pairArr = new Pair[2];
        Show deferredShowDetails = this.dramaInfo;
        String str = deferredShowDetails.getId();
        pairArr[0] = new Pair("drama_id", str);
        String str2 = deferredShowDetails.getTitle();
        pairArr[1] = new Pair("drama_name", str2);
        Map e = MapUtils.mapOf(pairArr);
        AnalyticsEvent.Custom event = new AnalyticsEvent.Custom("cold_start_popup_seen", e, CollectionsKt.listOf(AnalyticsSdk.ALL));
        this.callback.invoke(event);
        return Unit.INSTANCE;
    }
}
