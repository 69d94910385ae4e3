/*
 * Exposes a PathMeasure as a PathMeasureSource, copying the stretch between two distances along
 * the measured path into a PathBuilder's Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath;

public final class PathMeasureWrapper implements PathMeasureSource {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure2) {
        pathMeasure = pathMeasure2;
    }

    public final boolean extractSegment(float f, float f2, AndroidPath pathBuilder) {
        if (pathBuilder != null) {
            Path path = pathBuilder.getInternalPath();
            // Passing true makes the copied segment start with a move; getSegment's result is
            // returned as is.
            return pathMeasure.getSegment(f, f2, path, true);
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
