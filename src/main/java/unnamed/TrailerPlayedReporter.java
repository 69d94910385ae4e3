/*
 * Coroutine body that reports a "trailer_played" event, when reporting is enabled and the show has
 * an episode URL, through an optional callback that takes an event name and a parameter map.
 * create copies the captured values into a new instance for each start. invoke runs the body to
 * completion in one step, because it never suspends.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrailerPlayedReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean reportEnabled;

    public final Show details;

    public final Function2 eventCallback;

    public final String sectionName;

    public TrailerPlayedReporter(boolean z, Show deferredShowDetails, Function2<? super String, ? super Map<String, String>, Unit> function2, String str, Continuation<? super TrailerPlayedReporter> continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.reportEnabled = z;
        this.details = deferredShowDetails;
        this.eventCallback = function2;
        this.sectionName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Show deferredShowDetails = this.details;
        String str = this.sectionName;
        return new TrailerPlayedReporter(this.reportEnabled, deferredShowDetails, this.eventCallback, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrailerPlayedReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any reporting takes place.
        ResultKt.throwOnFailure(result);
        try {
            // Nothing is sent when reporting is disabled, the show has no episode URL, or the
            // callback is null.
            if (this.reportEnabled) {
                Show deferredShowDetails = this.details;
                if (deferredShowDetails.getEpisodeUrl() != null) {
                    Function2 function2 = this.eventCallback;
                    if (function2 != null) {
                        // option_id is always "auto", drama_id is the show id, and section_name
                        // falls back to an empty string when it is null.
                        function2.invoke("trailer_played", MapUtils.mapOf(new Pair("option_id", "auto"), new Pair("drama_id", deferredShowDetails.getId()), new Pair("section_name", this.sectionName == null ? "" : this.sectionName)));
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception from the callback or the show getters is swallowed, and the body still
            // returns Unit.
            String str = this.details.getId();
        }
        return Unit.INSTANCE;
    }
}
