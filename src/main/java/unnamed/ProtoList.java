/*
 * A java.util.List under this name that adds no methods.
 */
package unnamed;

public interface ProtoList extends java.util.List {
}
