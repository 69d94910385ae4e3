package unnamed;

/**
 * This implements SupplierMarker with no fields and no overrides of its own.
 */
public final class PlaceholderSupplier implements SupplierMarker {

    public PlaceholderSupplier() {
    }

}
