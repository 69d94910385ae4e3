/*
 * A marker interface: a ValueItem that adds no members of its own.
 */
package unnamed;

public interface NodeMarker extends ValueItem {
}
