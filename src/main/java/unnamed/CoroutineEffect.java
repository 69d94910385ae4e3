/*
 * Wraps Compose runtime's LaunchedEffectImpl so a remembered effect can be held as a
 * RememberObserver of this class's own type. Each lifecycle callback is forwarded unchanged to the
 * wrapped instance.
 */
package unnamed;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The remembered LaunchedEffect of ComposeRememberUtils: runtime's LaunchedEffectImpl (final) behind the copy's name. */
public final class CoroutineEffect implements RememberObserver {
    private final LaunchedEffectImpl impl;

    public CoroutineEffect(CoroutineContext context, Function2 task) {
        // As with LaunchedEffect, the task is launched in the given context when the effect is
        // remembered. It is cancelled when the effect is forgotten or abandoned.
        this.impl = new LaunchedEffectImpl(context, task);
    }

    @Override
    public void onRemembered() { impl.onRemembered(); }

    @Override
    public void onForgotten() { impl.onForgotten(); }

    @Override
    public void onAbandoned() { impl.onAbandoned(); }
}
