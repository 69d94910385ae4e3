/*
 * An interface that extends Supplier2 and declares nothing more.
 */
package unnamed;

public interface ConfigSupplier extends Supplier2 {
}
