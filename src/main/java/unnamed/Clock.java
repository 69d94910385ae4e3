/*
 * Abstract nanosecond time source; SYSTEM_CLOCK returns System.nanoTime, which only suits interval
 * measurement.
 */
package unnamed;

public abstract class Clock {
    public static final Clock SYSTEM_CLOCK = new Clock() {
        @Override
        public final long elapsedNanos() {
            return System.nanoTime();
        }
    };

    public abstract long elapsedNanos();
}
