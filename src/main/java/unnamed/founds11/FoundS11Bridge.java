/*
 * Holds coroutine helpers for scrolling and Lottie loading: a ContinuationImpl base class, a
 * direct call to animateScrollToItem, and two suspend functions written as explicit state
 * machines. The two state machines handle a resume the same way. If the incoming continuation is
 * their own state object with the sign bit of its label set, they clear the bit and continue from
 * that label. Otherwise they wrap the caller's continuation in a new state object. Before each
 * suspension, the locals still needed are saved into state fields and the next label is set. On
 * resume, those fields are read back.
 */
package unnamed.founds11;

import android.content.Context;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt;
import androidx.compose.ui.unit.Density;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.CollectCoroutine;
import unnamed.SuspendResultContinuation;

/**
 * Written: Java side of the shims for the first-commit continuation (state object) copies of
 * library suspend functions. Continuation2 is the stdlib's ContinuationImpl under the copies' name; the static
 * members are the library functions those state objects re-enter.
 */
public final class FoundS11Bridge {
    private FoundS11Bridge() {
    }

    /** kotlin.coroutines.jvm.internal.ContinuationImpl under the copies' name (Java and Kotlin state objects extend it). */
    public abstract static class Continuation2 extends ContinuationImpl {
        @SuppressWarnings("unchecked")
        public Continuation2(Continuation<?> completion) {
            // ContinuationImpl takes a Continuation<Object>. The unchecked cast only widens the
            // generic type, which is erased at runtime.
            super((Continuation<Object>) completion);
        }

        /** The stdlib's invokeSuspend(Result), seen from Kotlin as taking the raw result value. */
        @Override
        public abstract Object invokeSuspend(Object result);
    }

    /** ContinuationState2's runStateMachine: foundation's LazyLayoutScrollScope.animateScrollToItem (index, scrollOffset, numOfItemsForTeleport, density). */
    public static Object runStateMachine(LazyLayoutScrollScope scope, int index, int scrollOffset, int numOfItemsForTeleport,
            Density density, Continuation<? super Unit> continuation) {
        // Returns whatever the library returns, either COROUTINE_SUSPENDED or the finished result,
        // so the caller's continuation is resumed by the library.
        return LazyLayoutScrollScopeKt.animateScrollToItem(scope, index, scrollOffset, numOfItemsForTeleport, density, continuation);
    }

    /**
     * CollectCoroutine's owner: foundation's private MouseWheelScrollingLogic.dispatchMouseWheelScroll$waitNextScrollDelta
     * (logic, next delta, target value, scrolling logic, animation state, timeout), written as the library's state machine
     * (javap -c) over its state object CollectCoroutine; the logic is the MouseWheelLogic stand-in.
     */
    public static Object waitNextScrollDelta(MouseWheelLogic logic, ObjectRef nextScrollDelta, FloatRef targetValue,
            ScrollingLogic scrollingLogic, ObjectRef animationState, long timeoutMillis, Continuation<?> continuation) {
        CollectCoroutine state;
        // A set sign bit marks a resume into this function. For example, resumeFlags =
        // Integer.MIN_VALUE + 1 becomes 1 after the subtraction, which selects case 1.
        if (continuation instanceof CollectCoroutine
                && (((CollectCoroutine) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            state = (CollectCoroutine) continuation;
            state.resumeFlags -= Integer.MIN_VALUE;
        } else {
            state = new CollectCoroutine(continuation);
        }
        // Holds the value delivered by the resume. On the first pass, throwOnFailure in case 0
        // rethrows it if it is a failure.
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.resumeFlags) {
            case 0:
                ResultKt.throwOnFailure(result);
                // A negative timeout returns false at once, without waiting and without writing
                // any state.
                if (timeoutMillis < 0L) {
                    return Boolean.FALSE;
                }
                // The five references are saved because the locals are lost when
                // COROUTINE_SUSPENDED is returned, and case 1 reads them back. The timeout is not
                // saved, since nothing uses it after the wait.
                state.source = logic;
                state.resultRef = nextScrollDelta;
                state.progressRef = targetValue;
                state.dispatcher = scrollingLogic;
                state.errorRef = animationState;
                // The label is set before the call, so a resume from inside receiveWithin lands in
                // case 1.
                state.resumeFlags = 1;
                result = MouseWheelS11Shims.receiveWithin(logic, timeoutMillis, state);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                animationState = state.errorRef;
                scrollingLogic = state.dispatcher;
                targetValue = state.progressRef;
                nextScrollDelta = state.resultRef;
                logic = state.source;
                // Rethrows an exception that was delivered as a failed result of the wait.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means the state was resumed without ever being
                // started here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null delta gives false without calling takeNextDelta. Otherwise the result of
        // takeNextDelta is returned as a boxed Boolean.
        MouseWheelScrollDelta delta = (MouseWheelScrollDelta) result;
        return delta != null
                && MouseWheelS11Shims.takeNextDelta(logic, delta, nextScrollDelta, targetValue, scrollingLogic, animationState);
    }

    /** SuspendResultContinuation's owner: lottie-compose's rememberLottieComposition.kt. */
    public static final class BundleKeyErrors {
        private BundleKeyErrors() {
        }

        /**
         * lottie-compose's private lottieComposition(context, spec, imageAssetsFolder, fontAssetsFolder,
         * fontFileExtension, cacheKey), written as the library's state machine (javap -c) over its state object
         * SuspendResultContinuation (savedTarget = context, the three texts, savedValue = composition or font extension).
         */
        public static Object execute(Context context, LottieCompositionSpec spec, String imageAssetsFolder,
                String fontAssetsFolder, String fontFileExtension, String cacheKey, Continuation<?> continuation) {
            SuspendResultContinuation state;
            // Same resume check as above, on label. For example, a label of Integer.MIN_VALUE + 2
            // becomes 2 and selects case 2.
            if (continuation instanceof SuspendResultContinuation
                    && (((SuspendResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (SuspendResultContinuation) continuation;
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new SuspendResultContinuation((Continuation) continuation);
            }
            Object result = state.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            LottieComposition composition;
            switch (state.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // A null task stops the load with an IllegalArgumentException naming the spec.
                    LottieTask<LottieComposition> task = LottieS11Shims.lottieTask(context, spec, cacheKey, false);
                    if (task == null) {
                        throw new IllegalArgumentException(("Unable to create parsing task for " + spec + ".").toString());
                    }
                    // Only the context and the three texts are kept across the await. spec and
                    // cacheKey are not used after the task is created. fontFileExtension goes into
                    // the Object slot savedValue because there are only two String slots.
                    state.savedTarget = context;
                    state.savedFirstText = imageAssetsFolder;
                    state.savedSecondText = fontAssetsFolder;
                    state.savedValue = fontFileExtension;
                    state.label = 1;
                    result = LottieS11Shims.await(task, state);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    fontFileExtension = (String) state.savedValue;
                    fontAssetsFolder = state.savedSecondText;
                    imageAssetsFolder = state.savedFirstText;
                    context = (Context) state.savedTarget;
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    composition = (LottieComposition) state.savedValue;
                    fontFileExtension = state.savedSecondText;
                    fontAssetsFolder = state.savedFirstText;
                    context = (Context) state.savedTarget;
                    ResultKt.throwOnFailure(result);
                    return loadFonts(state, context, composition, fontAssetsFolder, fontFileExtension, suspended);
                // loadFonts leaves only the composition in savedTarget, so it is returned after
                // the fonts have loaded.
                case 3:
                    composition = (LottieComposition) state.savedTarget;
                    ResultKt.throwOnFailure(result);
                    return composition;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached either directly after an await that did not suspend, or from case 1.
            composition = (LottieComposition) result;
            // The slots are packed again for stage 2. The label is set to 2 before the image load,
            // so a resume continues at case 2.
            state.savedTarget = context;
            state.savedFirstText = fontAssetsFolder;
            state.savedSecondText = fontFileExtension;
            state.savedValue = composition;
            state.label = 2;
            // The result of the image load is only checked for suspension. When it finishes at
            // once, control goes straight on to the font load.
            if (LottieS11Shims.loadImagesFromAssets(context, composition, imageAssetsFolder, state) == suspended) {
                return suspended;
            }
            return loadFonts(state, context, composition, fontAssetsFolder, fontFileExtension, suspended);
        }

        /** lottieComposition's last step (label 3): the fonts, then the composition. */
        private static Object loadFonts(SuspendResultContinuation state, Context context, LottieComposition composition,
                String fontAssetsFolder, String fontFileExtension, Object suspended) {
            // Only the composition is needed after the fonts load, so it goes into savedTarget and
            // the text slots are nulled. Label 3 makes a resume return that composition.
            state.savedTarget = composition;
            state.savedFirstText = null;
            state.savedSecondText = null;
            state.savedValue = null;
            state.label = 3;
            if (LottieS11Shims.loadFontsFromAssets(context, composition, fontAssetsFolder, fontFileExtension, state)
                    == suspended) {
                return suspended;
            }
            return composition;
        }
    }
}
