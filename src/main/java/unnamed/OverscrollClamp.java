/*
 * Drag callback that grows an overscroll amount from negative deltas only and damps growth beyond
 * a threshold. The result is kept within 0 to limit in a shared MutableFloatState; positive or
 * zero deltas leave the state untouched.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OverscrollClamp implements Function2 {
    public final float threshold;
    public final float limit;
    public final MutableFloatState state;

    public OverscrollClamp(float threshold, float limit, MutableFloatState state) {
        this.threshold = threshold;
        this.limit = limit;
        this.state = state;
    }

    @Override
    public final Object invoke(Object holderValue, Object deltaValue) {
        PointerInputChange holder = (PointerInputChange) holderValue;
        float delta = (Float) deltaValue;
        holder.getClass();
        if (delta < 0.0f) {
            MutableFloatState target = this.state;
            float current = target.getFloatValue();
            // Example: threshold 100, current 90 and delta -20 give next 110, which damps to 100 +
            // 10 × 0.3 = 103.
            float next = Math.abs(delta) + current;
            float threshold = this.threshold;
            // Past the threshold only 0.3 of the extra pull counts.
            target.setFloatValue(next > threshold ? (next - threshold) * 0.3f + threshold : next);
            // Clamping runs after damping; coerceIn throws IllegalArgumentException if limit is
            // negative.
            target.setFloatValue(RangesKt.coerceIn(target.getFloatValue(), 0.0f, this.limit));
        }
        return Unit.INSTANCE;
    }
}
