package unnamed;

// The measurement copies' flag supplier (an internal gms Supplier).
public interface Supplier2 {
    Object get();
}
