/*
 * Holds no state, and its instance initializer creates a ThreadLocal on every construction.
 */
package unnamed;

public class ThreadLocalHolder {

    {
        new ThreadLocal();
    }

}
