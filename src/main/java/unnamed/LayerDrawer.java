/*
 * Contract for an item that draws onto a Canvas and reports its size, visibility and drawing time.
 */
package unnamed;

import android.graphics.Canvas;

public interface LayerDrawer {
    void draw(Canvas canvas);

    long getDrawingTime();

    int getHeight();

    int getWidth();

    boolean isVisible();
}
