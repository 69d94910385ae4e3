/*
 * Holds a single shared INSTANCE behind a private constructor, plus a nested empty HolderKey
 * implementation, DefaultImpl.
 */
package unnamed;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    private SingletonHolder2() {
    }

    public static final class DefaultImpl implements HolderKey {
    }

}
