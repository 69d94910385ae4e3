package unnamed;

/** The method-less interface PlaceholderSupplier implements (its R8 name collided with the ready ValueSupplier, which has get()). */
public interface SupplierMarker {
}
