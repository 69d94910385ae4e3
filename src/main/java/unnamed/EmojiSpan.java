/*
 * Draws one emoji glyph for a span, taking its two chars from the font data's char array and
 * drawing them with the emoji typeface. It first chooses a paint: either a reusable copy carrying
 * the draw state of the other character styles on the same range, or the given paint. If that
 * paint has a background color, a rectangle of the span's width is filled first. Paint color,
 * style and typeface are changed only for the calls that need them and then set back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/** A span that draws a single emoji with the emoji font's typeface. */
public final class EmojiSpan extends EmojiSpanBase {

    /**
     * Created on first need and reused by later draws of this span; its contents are replaced from
     * the incoming paint each time.
     */
    public TextPaint workingPaint;

    public EmojiSpan(EmojiSpanState state) {
        super(state);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        boolean onlySelf = false;
        int i = 0;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            CharacterStyle[] characterStyleArr = spanned.getSpans(start, end, CharacterStyle.class);
            if (characterStyleArr.length != 0) {
                // When this span is the only style on the range, the incoming paint is used
                // directly, without a copy.
                if (characterStyleArr.length == 1 && characterStyleArr[0] == this) {
                    onlySelf = true;
                }
                if (!onlySelf) {
                    TextPaint textPaint2 = this.workingPaint;
                    if (textPaint2 != null) {
                        textPaint = textPaint2;
                    } else {
                        TextPaint textPaint3 = new TextPaint();
                        this.workingPaint = textPaint3;
                        textPaint = textPaint3;
                    }
                    // Copying first leaves the caller's paint untouched while the other styles
                    // change color and similar draw state.
                    textPaint.set(paint);
                    int length = characterStyleArr.length;
                    while (i < length) {
                        CharacterStyle characterStyle = characterStyleArr[i];
                        // Metric-affecting styles are skipped; only the others update the copy.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaint);
                        }
                        i++;
                    }
                } else if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        }
        // A background is drawn only with a TextPaint whose bgColor is nonzero, so a plain Paint
        // on unstyled text gets none.
        if (textPaint != null && textPaint.bgColor != 0) {
            float right = x + this.width;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, textPaint);
            // Style and color are set back so that later drawing with this paint is unaffected.
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        // Requires the shared emoji instance to be present.
        androidx.emoji2.text.EmojiCompat.get().getClass();
        Paint drawPaint = textPaint == null ? paint : textPaint;
        EmojiFontData fontData = this.state.fontData;
        Typeface emojiTypeface = fontData.typeface;
        Typeface oldTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // Each emoji occupies two chars in the font's char array.
        canvas.drawText(fontData.emojiChars, this.state.index * 2, 2, x, y, drawPaint);
        // Restoring the typeface leaves a shared paint as it was found.
        drawPaint.setTypeface(oldTypeface);
    }
}
