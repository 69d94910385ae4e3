/*
 * A read-only Map type that adds no members of its own.
 */
package unnamed

public interface MutableMapView<K, V> : Map<K, V>
