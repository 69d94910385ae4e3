/*
 * Supplies the measurement.ad_id_cache_time flag value as a Long through one shared instance,
 * building the flag from FlagProvider with 10000 as its default.
 */
package unnamed;

import java.util.List;

public final class AdIdCacheTime implements Supplier2 {
    public static final AdIdCacheTime instance = new AdIdCacheTime();

    private AdIdCacheTime() {
    }

    @Override
    public final Object get() {
        List flags = Flags.allFlags;
        ConfigHolder.instance.get().getClass();
        Long cacheTime = (Long) FlagProvider.instance.buildFlag(0, "measurement.ad_id_cache_time", 10000L).get();
        cacheTime.longValue();
        return cacheTime;
    }
}
