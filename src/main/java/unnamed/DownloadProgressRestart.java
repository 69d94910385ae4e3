/*
 * Holds the arguments of one showDownloadProgress call so that the Compose runtime can call invoke
 * to run that same call again when its scope needs recomposing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of DownloadProgressKt.showDownloadProgress: composes it again with the same arguments. */
public final class DownloadProgressRestart implements Function2<Composer, Integer, Unit> {
    public final float progress;
    public final Function0 onClose;
    public final Modifier modifier;
    public final int changed;

    public DownloadProgressRestart(float progress, Function0 onClose, Modifier modifier, int changed) {
        this.progress = progress;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 of the saved changed flags is set so that the restarted call recomposes instead of
        // skipping.
        DownloadProgressKt.showDownloadProgress(progress, onClose, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
