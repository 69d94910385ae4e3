package unnamed;

// The measurement copies' flag supplier, as Supplier2.
public interface FlagSupplier extends Supplier2 {
}
