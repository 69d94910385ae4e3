package unnamed;

/**
 * This implements ValueSupplier with no fields and no overrides of its own.
 */
public final class PlaceholderSupplier implements ValueSupplier {

    public PlaceholderSupplier() {
    }

}
