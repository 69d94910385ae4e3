/*
 * Holds one shared je1, built once at class load from a fixed int, false and SingletonContent(0).
 */
package unnamed;

public final class Defaults5 {
    public static final Defaults5 INSTANCE = new Defaults5();
    public static final je1 DEFAULT;

    static {
        SingletonContent content = new SingletonContent(0);
        DEFAULT = new je1(1115376883, false, content);
    }
}
