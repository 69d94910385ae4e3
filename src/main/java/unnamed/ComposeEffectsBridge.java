/*
 * Static wrappers let Java callers invoke Compose runtime effect and snapshot-state functions by
 * passing the Composer explicitly. Each composable wrapper forwards its arguments unchanged and
 * supplies 0 as the trailing changed-flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Java entry points for the effect composables the dispatch Kotlin files call with an explicit Composer. */
public final class ComposeEffectsBridge {
    /**
     * Only static members are used, so no instance is ever created.
     */
    private ComposeEffectsBridge() {}

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        // Passing 0 for the changed flags gives the runtime no stability hints about the
        // arguments.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Unlike launchedEffect, this and the later wrappers take the Composer as their last
     * parameter.
     */
    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /**
     * The effect restarts when any element of the keys array differs from the previous
     * composition.
     */
    public static void launchedEffectKeys(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static <T> State<T> rememberUpdated(T value, Composer composer) {
        // The returned State is remembered and updated to the latest value on each recomposition,
        // so long-running effects can read current values.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * Takes no Composer because derivedStateOf is not composable, so this call does not remember
     * the result.
     */
    public static <T> State<T> derived(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }
}
