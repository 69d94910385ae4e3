/*
 * Holds one TextPaint set to text size 10, plus a static per-thread slot.
 */
package unnamed;

import android.text.TextPaint;

public class PaintHolder implements PaintProvider {

    public final TextPaint paint = new TextPaint();

    public PaintHolder() {
        paint.setTextSize(10.0f);
    }

    public static final ThreadLocal localCache = new ThreadLocal<>();

}
