package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OverscrollClamp implements Function2 {
    public final float threshold;
    public final float limit;
    public final ValueState state;

    public OverscrollClamp(float threshold, float limit, ValueState state) {
        this.threshold = threshold;
        this.limit = limit;
        this.state = state;
    }

    @Override
    public final Object invoke(Object holderValue, Object deltaValue) {
        ResultHolder holder = (ResultHolder) holderValue;
        float delta = (Float) deltaValue;
        holder.getClass();
        if (delta < 0.0f) {
            MutableFloatValue target = (MutableFloatValue) this.state;
            float current = target.getFloat();
            float next = Math.abs(delta) + current;
            float threshold = this.threshold;
            target.setFloat(next > threshold ? HashUtils.blend(next, threshold, 0.3f, threshold) : next);
            target.setFloat(RangesKt.coerceIn(target.getFloat(), 0.0f, this.limit));
        }
        return Unit.INSTANCE;
    }
}
