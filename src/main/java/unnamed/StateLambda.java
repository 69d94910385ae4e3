package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 per id, all reading from the same holder.
 */
public final class StateLambda implements Function1 {
    public final int id;
    public final PlayerHolder holder;

    /**
     * The holder is stored rather than its value, so each invoke reads whatever it holds at that
     * moment.
     */
    public StateLambda(PlayerHolder playerHolder, int i) {
        this.id = i;
        this.holder = playerHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0: {
                Config2 config2 = (Config2) arg;
                ExpandedSheetContent expandedSheetContent = ExpandedSheetContent.INSTANCE;
                long colorValue = ((ColorCompat) this.holder.getValue()).value;
                ColorCompat.Companion.getClass();
                // Nothing is drawn while the colour is unspecified. Otherwise the whole area is
                // filled with it.
                if (!ColorCompat.sameColor(colorValue, ColorCompat.UNSPECIFIED)) {
                    Config2.drawRect(config2, colorValue, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayerScope layerScope = (LayerScope) arg;
                // Cases 1 to 4 are identical. The holder must hold a Number, otherwise the cast
                // fails.
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                ((LayerScopeImpl) layerScope).applyValue(floatValue);
                return Unit.INSTANCE;
            }
            case 2: {
                LayerScope layerScope = (LayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                ((LayerScopeImpl) layerScope).applyValue(floatValue);
                return Unit.INSTANCE;
            }
            case 3: {
                LayerScope layerScope = (LayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                ((LayerScopeImpl) layerScope).applyValue(floatValue);
                return Unit.INSTANCE;
            }
            case 4: {
                LayerScope layerScope = (LayerScope) arg;
                float floatValue = ((Number) this.holder.getValue()).floatValue();
                ((LayerScopeImpl) layerScope).applyValue(floatValue);
                return Unit.INSTANCE;
            }
            default: {
                // The held value must itself be a Function1. It receives the event as is.
                ChangeEvent event = (ChangeEvent) arg;
                ((Function1) this.holder.getValue()).invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
