/*
 * Exposes Compose runtime, animation, layout and material3 entry points as static Java methods
 * grouped in nested holder classes, so callers that pass a Composer and flag ints by hand can
 * reach them. Each method forwards its arguments to one library function or to a composable in
 * CutilsS12ShimsKt, often with the flag words fixed to 0 or a constant. TransitionFactory wraps
 * the library Transition in VisibilityTransition so the rest of the package handles one type, and
 * createDeferredAnimation unwraps it again. No state is kept here, and the private constructors
 * stop any instance from being made.
 */
package unnamed.cutilss12;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shim: the composables unnamed/ComposeUtils.kt calls with an explicit Composer and its flag
 * ints (Kotlin source cannot make such calls), each under the made-up name the file uses, forwarding to the real
 * compose 1.9.4 / material3 1.4.0 function.
 */
public final class CutilsS12Bridge {
    private CutilsS12Bridge() {
    }

    /**
     * Each effect is handed a zero flag word, which marks no argument as known-same or
     * known-changed, so the runtime compares the keys itself on every composition.
     */
    public static final class Effects {
        /**
         * Builds the scope from the given context and the composer; every call makes a new scope,
         * so the caller has to remember it to keep one.
         */
        public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
            return EffectsKt.createCompositionCoroutineScope(context, composer);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void launchedEffect(Composer composer, Object key, Function2 block) {
            // The block starts when the call enters the composition. It is cancelled and
            // relaunched whenever key stops being equal to the previous key. Here the composer
            // comes first; the other helpers take it last.
            EffectsKt.LaunchedEffect(key, block, composer, 0);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
            // A change in either key cancels the running block and launches it again. Keys that
            // are equal to last time leave it running.
            EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void disposableEffect(Object key, Function1 effect, Composer composer) {
            // The effect runs on entry and again after any change of key, each time after the
            // previous DisposableEffectResult is disposed. Leaving the composition disposes the
            // last one.
            EffectsKt.DisposableEffect(key, effect, composer, 0);
        }
    }

    public static final class StateFactory {
        public static MutableState<Object> newMutableState(Object value) {
            // Under structural equality, writing a value equal to the current one does not notify
            // readers: setting "a" and then "a" again recomposes nothing.
            return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        }

        public static State<Object> rememberUpdated(Object value, Composer composer) {
            // Returns the same State on every recomposition with its value replaced by the latest
            // argument, so long-running effects read current values without restarting.
            return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
        }
    }

    public static final class TransitionFactory {
        /**
         * The Boolean visible is the target state, so a flip from false to true starts the child
         * transitions toward it. The trailing zero is the defaults word, so label is used exactly
         * as passed, null included.
         */
        public static VisibilityTransition updateTransition(boolean visible, String label, Composer composer, int changed) {
            // The Boolean-typed transition is retyped as Transition<Object> through a wildcard.
            // Its states stay Boolean, which VisibilityIdentity later casts back.
            @SuppressWarnings("unchecked")
            Transition<Object> transition = (Transition<Object>) (Transition<?>) TransitionKt.updateTransition(visible, label, composer, changed, 0);
            // A null parent marks this as the root. Child EnterExitState transitions made through
            // VisibilityTransition's secondary constructor hold it as their parent.
            return new VisibilityTransition(transition, null);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static VisibilityTransition.DeferredAnimation createDeferredAnimation(VisibilityTransition transition, Object converter,
                String label, Composer composer, int changed, int defaults) {
            // The animation is created on the unwrapped library transition. converter must really
            // be a TwoWayConverter, such as those in Converters, or the cast throws
            // ClassCastException.
            return new VisibilityTransition.DeferredAnimation(TransitionKt.createDeferredAnimation(transition.transition,
                    (TwoWayConverter) converter, label, composer, changed, defaults));
        }
    }

    public static final class ComposableLambdas {
        public static Object remember(int key, Object block, Composer composer) {
            // The lambda is remembered under key and tracked, so a later call with a new block
            // updates the same instance and recomposes its readers instead of allocating another.
            return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        }
    }

    public static final class MiscUtils {
        public static int binarySearch(int size, int value, int[] hashes) {
            // The arguments are reordered for the library call. The result is the index of value
            // within the first size hashes, or else the inverted insertion point: hashes {3, 7,
            // 9}, size 3 and value 8 give ~2, that is -3.
            return androidx.collection.internal.ContainerHelpersKt.binarySearch(hashes, size, value);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static Modifier drawBehind(Modifier modifier, Function1 block) {
            return DrawModifierKt.drawBehind(modifier, block);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void provideLocal(ProvidedValue<?> value, Object content, Composer composer, int changed) {
            // Provides one composition-local value to content, which must be a (Composer, Int)
            // function or the cast to Function2 fails.
            CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed);
        }
    }

    public static final class ProgressIndicators {
        public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
                Composer composer, int changed, int defaults) {
            // Only modifier, color and strokeWidth reach the material3 indicator through
            // cutilsProgress. trackColor, strokeCap and gapSize take the library's defaults.
            CutilsS12ShimsKt.cutilsProgress(modifier, color, strokeWidth, composer, 0);
        }
    }

    public static final class ButtonStyleDefaults {
        public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent,
                Composer composer, int defaults) {
            // The container and content colours are forwarded. Both disabled colours come from
            // ButtonDefaults' own defaults in cutilsButtonColors.
            return CutilsS12ShimsKt.cutilsButtonColors(container, content, composer, 0);
        }
    }

    public static final class Buttons {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
                Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
            // The null fills the interactionSource slot, so Button uses its own source. content
            // must be a (RowScope, Composer, Integer) function such as WatchNowContent, and
            // elevation, border and contentPadding must have the cast types.
            ButtonKt.Button(onClick, modifier, enabled, shape, colors, (androidx.compose.material3.ButtonElevation) elevation,
                    (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                    null, (Function3) content, composer, changed, defaults);
        }
    }

    public static final class AppTheme {
        public static Typography typography(Composer composer) {
            // Reads the Typography provided by the nearest MaterialTheme through its composition
            // local.
            return MaterialTheme.INSTANCE.getTypography(composer, 0);
        }
    }

    public static final class ColumnPolicies {
        public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer,
                int changed) {
            return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
        }
    }

    public static final class SubcomposeLayouts {
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void layout(Modifier modifier, Function2 block, Composer composer, int changed, int defaults) {
            // block is the measure function. It is called with a SubcomposeMeasureScope and the
            // Constraints and returns a MeasureResult; BoxContentBlock is one such block.
            SubcomposeLayoutKt.SubcomposeLayout(modifier, block, composer, changed, defaults);
        }
    }
}
