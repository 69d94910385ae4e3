/*
 * Keeps the message, retry label, retry action, modifier and changed flags of one
 * showErrorWithRetry call, so the Compose runtime can run exactly that call again when its scope
 * is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ErrorScreenKt.showErrorWithRetry: composes it again with the same arguments. */
public final class ErrorScreenRestart implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final String retryText;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changed;

    public ErrorScreenRestart(String message, String retryText, Function0 onRetry, Modifier modifier, int changed) {
        this.message = message;
        this.retryText = retryText;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of the saved flags is set so that the rerun recomposes the error view instead of
        // skipping it as unchanged.
        ErrorScreenKt.showErrorWithRetry(message, retryText, onRetry, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
