/*
 * Wraps a millisecond count, rejecting negatives with IllegalArgumentException; ZERO is a shared
 * instance.
 */
package unnamed;

public final class NonNegativeMillis {
    public static final NonNegativeMillis ZERO = new NonNegativeMillis(0L);
    public final long millis;

    public NonNegativeMillis(long millis) {
        com.google.common.base.Preconditions.checkArgument(millis >= 0L);
        this.millis = millis;
    }
}
