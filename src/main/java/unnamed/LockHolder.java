/*
 * Exposes one shared static lock object; loading the class also constructs a LockCompanion.
 */
package unnamed;

public abstract class LockHolder {

    public static final Object LOCK = new Object();

    static {
        new LockCompanion();
    }
}
