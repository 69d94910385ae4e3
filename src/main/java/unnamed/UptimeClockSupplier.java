/*
 * Dependency-injection factory that returns the uptime clock from TimeModule_UptimeClockFactory on
 * each get, with one shared instance created lazily in SingletonHolder.
 */
package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

public final class UptimeClockSupplier implements Factory {
    public static final class SingletonHolder {
        public static final UptimeClockSupplier INSTANCE = new UptimeClockSupplier();

        private SingletonHolder() {
        }
    }

    @Override
    public final Object get() {
        Clock uptimeClock = TimeModule_UptimeClockFactory.uptimeClock();
        // checkNotNull throws if the module hands back null, so get never returns a null clock.
        Preconditions.checkNotNull(uptimeClock);
        return uptimeClock;
    }
}
