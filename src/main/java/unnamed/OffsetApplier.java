/*
 * Places a single Placeable shifted back by a stored offset. Variant 0 moves it up along the
 * vertical axis. Any other variant moves it left along the horizontal axis. The z-index is always
 * zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetApplier implements Function1 {
    public final int variant;
    public final androidx.compose.ui.layout.Placeable element;
    public final int offset;

    /**
     * The offset comes first in the argument list even though the field is declared last.
     */
    public OffsetApplier(int offset, int variant, androidx.compose.ui.layout.Placeable element) {
        this.variant = variant;
        this.element = element;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        int variant = this.variant;
        int offset = this.offset;
        androidx.compose.ui.layout.Placeable element = this.element;
        androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) object;
        switch (variant) {
            case 0:
                // Example: offset 30 places the element at x 0, y -30; the default branch would
                // place it at x -30, y 0.
                placement.place(element, 0, -offset, 0f);
                return Unit.INSTANCE;
            default:
                placement.place(element, -offset, 0, 0f);
                return Unit.INSTANCE;
        }
    }
}
