/*
 * Draws a circular progress indicator on a draw scope: a progress arc and a background track arc,
 * rotated together. Three animated float states drive it; one gives the progress fraction and the
 * other two sum to the rotation. A gap at each end of the progress arc comes from a start offset,
 * plus the sweep value in some layouts, measured along the circle's circumference. The canvas is
 * saved before drawing, and the finally block passes back the saved size, so that step runs even
 * if a draw call throws.
 */
package unnamed;

import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcProgressDrawer implements Function1 {
    public final LazyState angleState;
    public final int direction;
    public final float startOffset;
    public final float sweepAngle;
    public final LazyState offsetState;
    public final LazyState trimState;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long gapColor;

    public ArcProgressDrawer(Animations.FloatValue angle, int i, float f, float f2, Animations.FloatValue offset, Animations.FloatValue trim, long j, StrokeStyle strokeStyle, long j2) {
        this.angleState = angle;
        this.direction = i;
        this.startOffset = f;
        this.sweepAngle = f2;
        this.offsetState = offset;
        this.trimState = trim;
        this.trackColor = j;
        this.stroke = strokeStyle;
        this.gapColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        Config2 config2 = (Config2) obj;
        // Turns the progress fraction into degrees: 0.25 becomes 90.
        float floatValue = ((Number) this.angleState.getValue()).floatValue() * 360.0f;
        StrokeCap.Companion.getClass();
        float startAngle = this.startOffset;
        // With a nonzero direction and a size whose height is not greater than its width,
        // sweepAngle is added to the offset. Because the comparison is negated, a NaN size also
        // takes this branch.
        if (this.direction != 0) {
            long d = config2.size();
            // Size is packed into one long as two float bit patterns, with the width in the high
            // 32 bits and the height in the low 32.
            float height = Float.intBitsToFloat((int) (d & 4294967295L));
            float width = Float.intBitsToFloat((int) (d >> 32));
            if (!(height > width)) {
                startAngle += this.sweepAngle;
                Dp.Companion dpCompanion = Dp.Companion;
            }
        }
        // Treats the offset as a length along a circle whose diameter is the width in dp, and
        // turns it into degrees: an offset of 10 with a 100 dp width gives 10 / 314.16 * 360,
        // about 11.46.
        float a2 = startAngle / (float) (config2.toDp(Float.intBitsToFloat((int) (config2.size() >> 32))) * 3.141592653589793) * 360.0f;
        float trimRange = ((Number) this.offsetState.getValue()).floatValue();
        // The rotation is the trim value plus the offset state value, and it is applied around the
        // center before both arcs.
        float start = ((Number) this.trimState.getValue()).floatValue() + trimRange;
        long center = config2.center();
        CanvasBridge me = config2.drawContext();
        long bridgeState = me.getSize();
        me.canvas().save();
        try {
            me.transform.rotate(center, start);
            // The track arc begins one gap past the progress end and stops one gap before 360, and
            // the gap is capped at the progress angle; with progress 90 and gap 11.46 it starts at
            // 101.46 and sweeps 247.08.
            ArcDrawing.drawArc(config2, Math.min(floatValue, a2) + floatValue, 360.0f - floatValue - Math.min(floatValue, a2) * 2.0f, this.trackColor, this.stroke);
            // The progress arc runs from 0 to the progress angle and is drawn after the track, so
            // it lies on top.
            ArcDrawing.drawArc(config2, 0.0f, floatValue, this.gapColor, this.stroke);
        } finally {
            MiscUtils.updateDownloadProgress(me, bridgeState);
        }
        return Unit.INSTANCE;
    }
}
