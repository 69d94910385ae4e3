/*
 * Implements a one-argument suspend lambda that loads a page and wraps the HTTP result. On first
 * entry it reads a loader from the cache of the default page session, then calls it with a string
 * decoded from NumUtils.codes() and a parameter map. The static helpers form chains in which each
 * step returns its value only when an external counter or flag passes a sign test, and yields null
 * otherwise. invoke builds a fresh lambda through create and resumes it; invokeSuspend then runs
 * as a two-step state machine.
 */
package unnamed;

import io.ktor.client.engine.EngineUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LoadPageLambda extends BaseSuspendLambda implements Function1 {

    // Encoded text, decoded at runtime by offset, length and key.
    private static final short[] codeTable = {
            2432, 2434, 2447, 2447, 2499, 2455, 2444, 2499, 2500, 2449, 2438, 2448, 2454, 2446,
            2438, 2500, 2499, 2433, 2438, 2437, 2444, 2449, 2438, 2499, 2500, 2442, 2445, 2453,
            2444, 2440, 2438, 2500, 2499, 2452, 2442, 2455, 2443, 2499, 2432, 2444, 2449, 2444,
            2454, 2455, 2442, 2445, 2438, 478, 450, 450, 454, 453, 396, 409, 409, 453, 450, 473,
            452, 463, 408, 471, 454, 454, 453, 466, 473, 472, 467, 408, 473, 472, 474, 479, 472,
            467, 409, 467, 448, 467, 472, 450, 453, 409,
    };

    /**
     * Returns the suspension marker only when lowBound() is negative and the flag test inside
     * getCoroutineSuspended also passes; any failing test gives null.
     */
    public static SuspendSignal getSuspendMarkerOrNull() {
        return NumUtils.lowBound() < 0 ? getCoroutineSuspended() : null;
    }

    public static ResultWrapper toWrapper(final Object inner) {
        return EngineUtils.getCount() < 0 ? wrapResult(((HttpResult) inner)) : null;
    }

    /**
     * Starts a chain that ends in ResultChecks.notifyResult, which runs only when both getCount()
     * is negative and getFlag() is positive.
     */
    public static void dispatchIfNegative(final Object input) {
        if (EngineUtils.getCount() < 0)
        {
            notifyIfNegative(input);
        }
    }

    public static Object extractValue(final Object holder) {
        return Counters.count() >= 0 ? ((LazyValue) holder).getValue() : null;
    }

    public static void logStringIfPositive(final Object input) {
        if (CodecUtils.getFlag() > 0)
        {
            Logger2.i(((String) input));
        }
    }

    /**
     * Calls PageLoader.load with a String, a Map and the Continuation to resume; the casts throw
     * if the arguments have other types.
     */
    public static Object invokePageLoad(final Object param, final Object param1,
                                        final Object param2, final Object param3) {
        return Guard.status() >= 0
                ? ((PageLoader) param).load(((String) param1), ((Map) param2),
                        ((Continuation) param3)) : null;
    }

    public static Continuation createLambda(final Object param, final Object param1) {
        return Guard.status() > 0
                ? ((LoadPageLambda) param).create(((Continuation) param1)) : null;
    }

    public static Unit getUnitOrNull() {
        return CodecUtils.getFlag() >= 0 ? Unit.INSTANCE : null;
    }

    public static void notifyIfNegative(final Object input) {
        if (CodecUtils.getFlag() > 0)
        {
            ResultChecks.notifyResult(input);
        }
    }

    /**
     * Chain toLazy, toLazyOrNull, getCacheEntry: it yields the session's cache field only when all
     * three gates pass.
     */
    public static LazyValue toLazy(final Object holder) {
        return Guard.status() >= 0 ? toLazyOrNull(holder) : null;
    }

    public static Continuation createSuspendOrNull(final Object param,
                                                   final Object param1) {
        return CodecUtils.getFlag() > 0 ? createResumeOrNull(param, param1) : null;
    }

    /**
     * invokeSuspend takes its marker from here. If any gate fails the marker is null, and a null
     * load result is then returned as if it were a suspension.
     */
    public static SuspendSignal getSuspendMarker() {
        return NumUtils.highBound() >= 0 ? getSuspendMarkerOrNull() : null;
    }

    public static ResultWrapper wrapResult(final Object inner) {
        return NumUtils.highBound() > 0 ? PageRefs.fromHttpResult(((HttpResult) inner)) : null;
    }

    public static Unit getUnitIfNonPositive() {
        return EngineUtils.getCount() <= 0 ? getUnitOrNull() : null;
    }

    public static short[] getShortTableOrNull() {
        return NumUtils.lowBound() <= 0 ? getShortTable() : null;
    }

    /**
     * Logs the string through Logger2.i only when getCount() is negative and getFlag() is
     * positive.
     */
    public static void logNegative(final Object input) {
        if (EngineUtils.getCount() < 0)
        {
            logStringIfPositive(((String) input));
        }
    }

    public static PageSession getSessionOrNull() {
        return EngineUtils.getMode() > 0 ? getDefaultSession() : null;
    }

    public static LazyValue toLazyOrNull(final Object session) {
        return EngineUtils.getCount() < 0 ? getCacheEntry(((PageSession) session)) : null;
    }

    public static LazyValue getCacheEntry(final Object session) {
        return Guard.status() >= 0 ? ((PageSession) session).cache : null;
    }

    /**
     * Chain nextSession, getSessionOrNull, getDefaultSession: it ends at PageDefaults.session, and
     * any failing gate gives null instead.
     */
    public static PageSession nextSession() {
        return NumUtils.highBound() > 0 ? getSessionOrNull() : null;
    }

    /**
     * Forwards its four arguments unchanged to invokePageLoad, adding a lowBound() gate.
     */
    public static Object invokeCreate(final Object param, final Object param1,
                                      final Object param2, final Object param3) {
        return NumUtils.lowBound() <= 0 ? invokePageLoad(((PageLoader) param), ((String) param1),
                ((Map) param2), ((Continuation) param3)) : null;
    }

    /**
     * Chain wrapResultOrNull, toWrapper, wrapResult: it ends in PageRefs.fromHttpResult, so the
     * input must be an HttpResult.
     */
    public static ResultWrapper wrapResultOrNull(final Object result) {
        return CodecUtils.getFlag() >= 0 ? toWrapper(result) : null;
    }

    public static Object getLazyValue(final Object holder) {
        return NumUtils.lowBound() < 0 ? extractValue(((LazyValue) holder)) : null;
    }

    public static PageSession getDefaultSession() {
        return Counters.count() >= 0 ? PageDefaults.session : null;
    }

    /**
     * Chain unitIfPositive, getUnitIfNonPositive, getUnitOrNull: it yields Unit.INSTANCE only when
     * every gate passes.
     */
    public static Unit unitIfPositive() {
        return NumUtils.highBound() > 0 ? getUnitIfNonPositive() : null;
    }

    public static SuspendSignal getCoroutineSuspended() {
        return CodecUtils.getFlag() > 0 ? SuspendSignal.COROUTINE_SUSPENDED : null;
    }

    public static short[] getShortTable() {
        return NumUtils.highBound() >= 0 ? codeTable : null;
    }

    /**
     * Casts and forwards to createLambda, which calls the instance create method.
     */
    public static Continuation createResumeOrNull(final Object param, final Object param1) {
        return EngineUtils.getCount() <= 0 ? createLambda(((LoadPageLambda) param),
                ((Continuation) param1)) : null;
    }

    public LoadPageLambda(final Map<String, String> $params, final Continuation<? super LoadPageLambda> $completion) {
        super(1, $completion);
        this.$params = $params;
    }

    /**
     * Parameter map handed over by the constructor.
     */
    public final Map $params;

    /**
     * Step of invokeSuspend; it is set to 1 before the loader call.
     */
    public int state;

    @Override
    public final Continuation create(final Continuation completion) {
        return new LoadPageLambda(EngineUtils.toMap(this), completion);
    }

    @Override
    public final Object invoke(final Object p1) {
        // Builds a fresh lambda for the given completion and resumes it with Unit; either value is
        // null if its gates fail.
        return Guard.resume((LoadPageLambda) createSuspendOrNull(this, ((Continuation) p1)),
                unitIfPositive());
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Starts as the incoming value, so when execution enters at step 1, this resumed value is
        // what gets wrapped at the end.
        Object result = $result;
        SuspendSignal suspended = getSuspendMarker();
        switch (Guard.stateOf(this)) {
            case 0:
                Guard.dispatch($result);
                Object value = Guard.unwrap(toLazy(nextSession()));
                Guard.requireValid(value);
                final PageLoader pageLoader = ((PageLoader) value);
                // Set before the call, because the load may suspend and the next entry must take
                // the resume branch.
                state = 1;
                result = EngineUtils.resolveFour(pageLoader,
                        Guard.decodeString(NumUtils.codes(), 47, 37, 438),
                        EngineUtils.toMap(this), this);
                // A pending load hands back the marker, so this call ends here and the result
                // comes back later through $result.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Guard.dispatch($result);
                break;
            default:
                // Any step other than 0 or 1 fails with a message decoded from the shared codes,
                // and null is returned.
                NumUtils.fail(NumUtils.decodeXorChars(NumUtils.codes(), 0, 47, 2531));
                return null;
        }

        // Both the immediate result of step 0 and the resumed value of step 1 pass through the
        // same wrapper chain.
        return wrapResultOrNull(((HttpResult) result));
    }
}
