/*
 * Static holders (copy of Lottie's L): the default AsyncUpdates level, the reduced-motion option, and the
 * two volatile network fetcher and cache fields that start out null.
 */
package unnamed;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.configurations.reducemotion.SystemReducedMotionOption;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

public class LottieSingletons {
    public static final AsyncUpdates defaultLevel;
    public static volatile NetworkFetcher factoryCache;
    public static final SystemReducedMotionOption lock;
    public static volatile NetworkCache schemaCache;

    static {
        defaultLevel = AsyncUpdates.AUTOMATIC;
        lock = new SystemReducedMotionOption();
    }

    private LottieSingletons() {
    }
}
