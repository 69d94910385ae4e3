/*
 * Exposes one shared EmptyValue instance as an interface constant.
 */
package unnamed;

public interface Defaults4 {
    public static final EmptyValue EMPTY = new EmptyValue();
}
