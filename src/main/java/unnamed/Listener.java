/*
 * Callback contract with a typed result method and an untyped event method.
 */
package unnamed;

public interface Listener<T> {
    void onResult(T data);

    void accept(Object event);
}
