/*
 * Compose content function that stores a progress bar's modifier, colour, sizes, line count and
 * stroke width. When invoked with a Composer, it passes them all to ProgressBarRenderer.draw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final Modifier modifier;
    public final long background;
    public final float width;
    public final float height;
    public final int maxLines;
    public final float strokeWidth;

    /**
     * The flags argument is not stored, because invoke computes its own.
     */
    public ProgressBarContent(Modifier modifier, long background, float width, float height, int maxLines, float strokeWidth, int flags) {
        this.modifier = modifier;
        this.background = background;
        this.width = width;
        this.height = height;
        this.maxLines = maxLines;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = UiHelpers.interleaveBits(3457);
        ProgressBarRenderer.draw(modifier, background, width, height, maxLines, strokeWidth, composer, flags);
        return Unit.INSTANCE;
    }
}
