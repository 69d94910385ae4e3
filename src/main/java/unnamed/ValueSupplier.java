/*
 * A single-method source of an untyped value, fetched on demand through get.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
