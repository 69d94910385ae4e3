/*
 * Adds a tintable tick mark drawable to a SeekBar. loadFromAttributes reads the thumb, the tick
 * mark and the tick tint from the bar's attributes, and applyTint applies the stored tint to the
 * tick mark. drawTickMarks, called with the bar's canvas, paints one tick per step across the
 * track. The tint fields persist between calls, so a later applyTint reuses whatever the last load
 * set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintedSeekBarHelper extends ProgressBarTintHelper {
    public final SeekBar seekBar;
    public Drawable tickMark;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * Only tint values present in the attributes are applied; while both flags are false the tick
     * mark stays untinted.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public TintedSeekBarHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        SeekBar seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] attributeSet = Styleables.seekBarAttrs;
        TintedAttributes attr = TintedAttributes.obtain(defStyleAttr, 0, context, attrs, attributeSet);
        TypedArray a = attr.typedArray;

        androidx.core.view.g.o(seekBar, seekBar.getContext(), attributeSet, attrs, attr.typedArray, defStyleAttr);

        // A missing thumb attribute keeps the current thumb.
        Drawable drawableThumb = attr.getDrawableIfKnown(0);
        if (drawableThumb != null) {
            seekBar.setThumb(drawableThumb);
        }

        Drawable drawable = attr.getDrawable(1);
        Drawable drawable2 = this.tickMark;
        // The old tick mark's callback is cleared so that, once replaced, it no longer invalidates
        // the seek bar.
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(seekBar);
            drawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(seekBar.getDrawableState());
            }

            // This call uses tint read by earlier loads; the final call below applies the tint
            // read here.
            applyTint();
        }

        seekBar.invalidate();

        if (a.hasValue(3)) {
            this.tintMode = TintModes.parse(a.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }

        if (a.hasValue(2)) {
            this.tintList = attr.getColorStateList(2);
            this.hasTintList = true;
        }

        // The typed array is recycled before applyTint, which reads only the fields set above.
        attr.recycle();
        applyTint();
    }

    public final void applyTint() {
        Drawable drawable = this.tickMark;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate keeps tint changes from reaching other drawables that share this one's
            // constant state, and the mutated drawable replaces the field.
            drawable = drawable.mutate();
            this.tickMark = drawable;
            if (this.hasTintList) {
                drawable.setTintList(this.tintList);
            }

            if (this.hasTintMode) {
                this.tickMark.setTintMode(this.tintMode);
            }

            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        Drawable tick = this.tickMark;
        if (tick != null) {
            SeekBar seekBar = this.seekBar;
            int count = seekBar.getMax();
            // With max 0 or 1, no ticks are drawn.
            if (count > 1) {
                int w = tick.getIntrinsicWidth();
                int h = tick.getIntrinsicHeight();
                // Half sizes center the tick on the origin; an unknown (negative) intrinsic size
                // becomes 1, giving 2-pixel bounds.
                w = w >= 0 ? w / 2 : 1;
                h = h >= 0 ? h / 2 : 1;
                tick.setBounds(-w, -h, w, h);
                // With width 220, left and right padding 10 and max 4, space is 50, so five ticks
                // land at x 10, 60, 110, 160 and 210, all at half the height.
                float space = (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) count;
                int saveCount = canvas.save();
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                // The loop runs max + 1 times, so ticks mark both ends of the track.
                for (int i = 0; i <= count; ++i) {
                    tick.draw(canvas);
                    canvas.translate(space, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }
        }
    }
}
