/*
 * One Function1 with two behaviors chosen by the constructor used: variant 0 sets a holder's
 * offset to an animated value plus a fixed packed offset and notifies its listener, and variant 1
 * draws a rectangle from the packed value with the state's float clamped to 0 through 1.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SwitchFunction2 implements Function1 {
    public final int variant;
    public final long packed;
    public final Object target;

    public SwitchFunction2(ItemOffsetHolder target, long packed) {
        this.variant = 0;
        this.target = target;
        this.packed = packed;
    }

    public SwitchFunction2(long packed, State target) {
        this.variant = 1;
        this.packed = packed;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ItemOffsetHolder holder = (ItemOffsetHolder) this.target;
                // Stores the offset before invoking onOffsetChanged, so the callback sees the new
                // value.
                holder.setOffset(UiKitAppS7Shims2Kt.plusIntOffset(UiKitAppS7Shims2Kt.intOffsetValue(((Animatable) obj).getValue()), this.packed));
                holder.getOnOffsetChanged().invoke();
                return Unit.INSTANCE;
            default:
                DrawScope scope = (DrawScope) obj;
                long argument = this.packed;
                float floatValue = ((Number) ((State) this.target).getValue()).floatValue();
                // coerceIn clamps the state value before drawRect gets it; for example, 1.4
                // becomes 1.0 and -0.2 becomes 0.0.
                UiKitAppS7Shims2Kt.drawRect(scope, argument, 0L, 0L, RangesKt.coerceIn(floatValue, 0.0f, 1.0f), 118);
                return Unit.INSTANCE;
        }
    }
}
