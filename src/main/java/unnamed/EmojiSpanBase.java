/*
 * Sizes one emoji span from the paint's current font and gives the line the paint's own metrics,
 * so the emoji neither stretches nor shifts the line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/** emoji2 EmojiSpan stand-in: the base of EmojiSpan.java, sizing one emoji to the text's font height. */
public abstract class EmojiSpanBase extends ReplacementSpan {
    private final Paint.FontMetricsInt tmpFontMetrics = new Paint.FontMetricsInt();
    public final EmojiSpanState state;
    public int width;

    public EmojiSpanBase(EmojiSpanState state) {
        this.state = state;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(tmpFontMetrics);
        // Example: an ascent of -40 and a descent of 10 give 50; with a stored height of 100 and a
        // width of 120, the ratio is 0.5 and width becomes 60.
        float ratio = Math.abs(tmpFontMetrics.descent - tmpFontMetrics.ascent) * 1.0f / state.height;
        width = (short) (state.width * ratio);
        if (fm != null) {
            fm.ascent = tmpFontMetrics.ascent;
            fm.descent = tmpFontMetrics.descent;
            fm.top = tmpFontMetrics.top;
            fm.bottom = tmpFontMetrics.bottom;
        }
        return width;
    }
}
