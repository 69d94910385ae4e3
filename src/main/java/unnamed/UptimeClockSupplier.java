package unnamed;

import com.google.android.datatransport.runtime.time.TimeModule;

public final class UptimeClockSupplier implements InstanceProvider {
    public static final class SingletonHolder {
        /**
         * Created once, when the holder class is first initialized.
         */
        public static final UptimeClockSupplier INSTANCE = new UptimeClockSupplier();

        private SingletonHolder() {
        }
    }

    @Override
    public final Object get() {
        Clock uptimeClock = TimeModule.uptimeClock();
        // A null clock fails here instead of at first use.
        NullChecks.checkNotNull(uptimeClock);
        return uptimeClock;
    }
}
