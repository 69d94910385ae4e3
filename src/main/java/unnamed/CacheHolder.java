/*
 * Exposes one shared DefaultStore, built from a DefaultStoreFactory given 16, for use across the
 * program.
 */
package unnamed;

public abstract class CacheHolder {
    public static final DefaultStore cache = new DefaultStore(new DefaultStoreFactory(16));



}
