/*
 * Builds draw, layer and event lambdas that read a Compose State each time they run. The id picks
 * the body. Case 0 paints the state's color unless it is unspecified. Cases 1 to 4 set a layer's
 * alpha from the state's number. Any other id passes the argument to the function the state
 * currently holds.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1 {
    /**
     * Selects which invoke body runs, and it is fixed for the life of the instance.
     */
    public final int id;
    /**
     * Read on every invoke and never cached, so each call uses the state's current value.
     */
    public final State holder;

    public StateLambda(State playerHolder, int i) {
        this.id = i;
        this.holder = playerHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                DrawScope config2 = (DrawScope) arg;
                long colorValue = UiKitAppS7Shims2Kt.colorValue(this.holder.getValue());
                Color.Companion.getClass();
                // An unspecified color draws nothing; any other color value is passed to drawRect.
                if (!UiKitAppS7Shims2Kt.sameColor(colorValue, UiKitAppS7Shims2Kt.getUnspecifiedColor())) {
                    UiKitAppS7Shims2Kt.drawRect(config2, colorValue, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) arg;
                // Cases 1 to 4 have the same body. The state must hold a Number, which is read as
                // a float and set as the layer's alpha, so 0.5 makes the layer half transparent.
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                layerScope.setAlpha(floatValue);
                return Unit.INSTANCE;
            }
            case 2: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                layerScope.setAlpha(floatValue);
                return Unit.INSTANCE;
            }
            case 3: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                layerScope.setAlpha(floatValue);
                return Unit.INSTANCE;
            }
            case 4: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                layerScope.setAlpha(floatValue);
                return Unit.INSTANCE;
            }
            default: {
                Object event = arg;
                ((Function1) this.holder.getValue()).invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
