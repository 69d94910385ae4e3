/*
 * Records a placeable's size into a shared MeasureState: the helper measures width and height, the
 * pair is packed and converted, and the result plus the placeable go into the width or height
 * slots depending on mode. A null placeable records sizes of zero and clears the stored item to
 * null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {

    // 0 updates the width pair of the state, any other mode the height pair

    public final int mode;
    public final MeasureState state;
    public final MeasureHelper calculator;

    public StateUpdateCallback(MeasureState state, MeasureHelper calculator, int mode) {
        this.mode = mode;
        this.state = state;
        this.calculator = calculator;
    }

    @Override
    public final Object invoke(Object item) {

        switch (this.mode) {

            case 0: {

                Placeable measuredItem = (Placeable) item;

                // Null input yields 0 for both sizes, so the packed spec describes an empty item.
                int width = measuredItem != null ? this.calculator.widthOf(measuredItem) : 0;
                int height = measuredItem != null ? this.calculator.heightOf(measuredItem) : 0;
                long baseSpec = FlowSizes.pack(width, height);

                // Both width and height are packed even here, so the width slot holds the full
                // size pair.
                this.state.widthSpec = FlowSizes.fromPacked(baseSpec);
                this.state.widthItem = measuredItem;

                return Unit.INSTANCE;

            }

            default: {

                Placeable measuredItem = (Placeable) item;

                int width = measuredItem != null ? this.calculator.widthOf(measuredItem) : 0;
                int height = measuredItem != null ? this.calculator.heightOf(measuredItem) : 0;
                long baseSpec = FlowSizes.pack(width, height);

                // Mirrors the width branch, writing the same kind of spec and item into the height
                // slots.
                this.state.heightSpec = FlowSizes.fromPacked(baseSpec);
                this.state.heightItem = measuredItem;

                return Unit.INSTANCE;

            }

        }

    }

}
