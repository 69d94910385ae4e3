/*
 * Adds no members of its own: an InstanceSupplier is a Supplier2 under another type name.
 */
package unnamed;

public interface InstanceSupplier extends Supplier2 {
}
