/*
 * Pairs a count with a non-negative elapsed time in nanoseconds.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class TimestampedCount {
    public final int count;
    public final long elapsedNanos;

    public TimestampedCount(int count, long elapsedNanos) {
        // A negative elapsed time throws IllegalArgumentException; count itself is not checked.
        Assertions.checkArgument(elapsedNanos >= 0);
        this.count = count;
        this.elapsedNanos = elapsedNanos;
    }
}
