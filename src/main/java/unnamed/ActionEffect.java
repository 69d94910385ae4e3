/*
 * Runs its effect when remembered into composition and keeps the DisposableEffectResult it
 * returns. When forgotten, it disposes that result once.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/** The remembered DisposableEffect of ComposeRememberUtils (runtime's DisposableEffectImpl is private). */
public final class ActionEffect implements RememberObserver {
    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public ActionEffect(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (DisposableEffectResult) effect.invoke(ComposeRememberUtils.noOpHolder);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) onDispose.dispose();
        // Clearing the field means a second onForgotten disposes nothing.
        onDispose = null;
    }

    /**
     * Empty because an abandoned observer never had onRemembered called, so there is no result to
     * dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
