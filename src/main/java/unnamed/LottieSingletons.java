/*
 * Static holders for a default p10 level, a shared lock object, and two volatile cache fields that
 * start out null.
 */
package unnamed;

public class LottieSingletons {
    public static final p10 defaultLevel;
    public static volatile ty6 factoryCache;
    public static final goa lock;
    public static volatile ey6 schemaCache;

    static {
        defaultLevel = p10.AUTOMATIC;
        lock = new goa();
    }

    private LottieSingletons() {
    }
}
