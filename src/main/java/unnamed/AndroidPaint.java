/*
 * Wraps an Android Paint behind the GraphicsPaint interface, turning the interface's integer codes
 * for stroke cap, stroke join, style, filter quality and blend mode into Paint enums and flags,
 * and back again. Each setter writes to the Paint straight away, so calls can come in any order.
 * The blend mode, color filter holder, path effect wrapper and shader are also kept in fields.
 * That lets callers read them back in the form they passed in, rather than as the native objects
 * the Paint holds.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class AndroidPaint implements GraphicsPaint {
    /**
     * Holds the mode that was last applied to the Paint. setBlendMode compares against it, so
     * setting the same mode twice makes no native call.
     */
    public int blendMode;
    public ColorFilterHolder colorFilter;
    public PathEffectWrapper pathEffect;
    public Shader shader;
    public final Paint paint;

    public AndroidPaint(Paint paint) {
        this.paint = paint;
        BlendModeUtils.Companion.getClass();
        // Starts at the default mode but applies nothing to the Paint, so the Paint keeps its own
        // default blending until a different mode is set.
        this.blendMode = BlendModeUtils.defaultMode;
    }

    public AndroidPaint() {
        // Flag mask 7 combines Paint.ANTI_ALIAS_FLAG (1), FILTER_BITMAP_FLAG (2) and DITHER_FLAG
        // (4), so a fresh paint reports low filter quality.
        this(new Paint(7));
    }

    public final int getStrokeCap() {
        Paint.Cap cap = this.paint.getStrokeCap();
        int i;
        // A null cap maps to -1, which matches none of the cases below and falls through to return
        // 0.
        if (cap == null) {
            i = -1;
        } else {
            i = WhenMappings.strokeCap[cap.ordinal()];
        }
        // Index 2 of the WhenMappings table gives the round code and index 3 the square code.
        // Index 1, null and any other value all give 0, the code that setStrokeCap turns into
        // BUTT.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    StrokeCaps.Companion.getClass();
                    return 0;
                }
                StrokeCaps.Companion.getClass();
                return StrokeCaps.square;
            }
            StrokeCaps.Companion.getClass();
            return StrokeCaps.round;
        }
        StrokeCaps.Companion.getClass();
        return 0;
    }

    public final int getStrokeJoin() {
        Paint.Join join = this.paint.getStrokeJoin();
        int i;
        if (join == null) {
            i = -1;
        } else {
            i = WhenMappings.strokeJoin[join.ordinal()];
        }
        // Works like getStrokeCap: table index 2 gives bevel and 3 gives round. Everything else
        // gives 0, which setStrokeJoin treats as MITER.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    StrokeJoins.Companion.getClass();
                    return 0;
                }
                StrokeJoins.Companion.getClass();
                return StrokeJoins.round;
            }
            StrokeJoins.Companion.getClass();
            return StrokeJoins.bevel;
        }
        StrokeJoins.Companion.getClass();
        return 0;
    }

    public final int getFilterQuality() {
        // The Paint keeps only a bitmap-filter on/off flag. Any non-zero quality passed to
        // setFilterQuality therefore reads back as low.
        if (!this.paint.isFilterBitmap()) {
            FilterQualities.Companion.getClass();
            return 0;
        }
        FilterQualities.Companion.getClass();
        return FilterQualities.low;
    }

    public final void setAlpha(float alpha) {
        // Scales alpha from 0..1 to 0..255 and rounds half to even, so 0.5 gives 127.5, which
        // rounds to 128. A value outside 0..1 is passed on unclamped.
        this.paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    public final void setBlendMode(int mode) {
        int i = this.blendMode;
        BlendModeUtils.Companion.getClass();
        if (i != mode) {
            this.blendMode = mode;
            Paint localPaint = this.paint;
            int sdkVersion = Build.VERSION.SDK_INT;
            // From API 29 the Paint takes a blend mode directly. Older versions get a PorterDuff
            // xfermode converted from the same code.
            if (sdkVersion >= 29) {
                BlendModeApi29.INSTANCE.getClass();
                BlendModeApi29.setBlendMode(localPaint, mode);
            } else {
                localPaint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(mode)));
            }
        }
    }

    public final void setColor(long value) {
        this.paint.setColor(ColorConverter.toArgb(value));
    }

    public final void setColorFilter(ColorFilterHolder value) {
        this.colorFilter = value;
        // A null holder clears the Paint's color filter.
        ColorFilter filter = value != null ? value.colorFilter : null;
        this.paint.setColorFilter(filter);
    }

    public final void setFilterQuality(int value) {
        FilterQualities.Companion.getClass();
        this.paint.setFilterBitmap(!(value == 0));
    }

    public final void setPathEffect(PathEffectWrapper value) {
        // Anything other than an AndroidPathEffect or null throws ClassCastException before the
        // Paint or the field changes. Null clears the effect.
        AndroidPathEffect androidPathEffect = (AndroidPathEffect) value;
        PathEffect effect = androidPathEffect != null ? androidPathEffect.nativeEffect : null;
        this.paint.setPathEffect(effect);
        this.pathEffect = value;
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    public final void setStrokeCap(int value) {
        StrokeCaps.Companion.getClass();
        Paint.Cap cap;
        // Any code that is neither square nor round, not just 0, gives BUTT.
        if (value == StrokeCaps.square) {
            cap = Paint.Cap.SQUARE;
        } else if (value == StrokeCaps.round) {
            cap = Paint.Cap.ROUND;
        } else if (value == 0) {
            cap = Paint.Cap.BUTT;
        } else {
            cap = Paint.Cap.BUTT;
        }
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int value) {
        StrokeJoins.Companion.getClass();
        Paint.Join join;
        // Unknown codes fall back to MITER, the same result as 0.
        if (value == 0) {
            join = Paint.Join.MITER;
        } else if (value == StrokeJoins.bevel) {
            join = Paint.Join.BEVEL;
        } else if (value == StrokeJoins.round) {
            join = Paint.Join.ROUND;
        } else {
            join = Paint.Join.MITER;
        }
        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeWidth(float value) {
        this.paint.setStrokeWidth(value);
    }

    public final void setStyle(int value) {
        PaintStyles.Companion.getClass();
        // Only the stroke code selects STROKE; every other value fills.
        this.paint.setStyle(value == PaintStyles.stroke ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
