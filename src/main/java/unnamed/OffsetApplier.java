package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetApplier implements Function1 {
    public final int variant;
    public final PlaceableElement element;
    public final int offset;

    public OffsetApplier(int offset, int variant, PlaceableElement element) {
        this.variant = variant;
        this.element = element;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        int offset = this.offset;
        PlaceableElement element = this.element;
        PlaceableElement.Placement placement = (PlaceableElement.Placement) object;
        switch (variant) {
            case 0:
                PlaceableElement.Placement.place(placement, element, 0, -offset);
                return Unit.INSTANCE;
            default:
                PlaceableElement.Placement.place(placement, element, -offset, 0);
                return Unit.INSTANCE;
        }
    }
}
