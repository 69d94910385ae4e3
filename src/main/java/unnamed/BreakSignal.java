package unnamed;

// The interpreter value that ends a statement list early (break / return).
public interface BreakSignal extends Term {
}
