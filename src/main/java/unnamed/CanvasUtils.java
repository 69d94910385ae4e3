/*
 * Stateless singleton helper that turns Z support on a Canvas on or off from one boolean; enableZ
 * and disableZ exist only from Android API 29.
 */
package unnamed;

import android.graphics.Canvas;

public final class CanvasUtils {
    public static final CanvasUtils INSTANCE = new CanvasUtils();


    private CanvasUtils() {
    }

    public static void setZEnabled(Canvas canvas, boolean z) {

        if (z) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
