/*
 * Keeps at most ten recent transfer samples, plus running sums of rate×weight and of weight; both
 * sums are updated on every add and eviction, so they always match the deque's contents.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;
import unnamed.BitrateClocks.ResultCallback;

/**
 * Keeps the last samples of a transfer, each weighted by the square root of its size.
 */
public class SlidingBitrateEstimator implements BitrateEstimator {
    public static class Sample {
        public final double weight;

        public Sample (long value, double weight, long elapsedRealtimeMs) {
            this.weight = weight;
            // The field named bytes holds whatever value is passed in; addSample passes the
            // computed rate.
            this.bytes = value;
        }
        public final long bytes;
    }

    public final ObjectPool pool;
    public final ResultCallback clock;
    public final ArrayDeque<Sample> samples = new ArrayDeque<>();

    public double weightedSum;
    public double weightTotal;

    public SlidingBitrateEstimator() {
        this(new DispatchAdapter(20));
    }

    public SlidingBitrateEstimator(ObjectPool pool) {
        this(pool, ResultCallback.DEFAULT);
    }

    public SlidingBitrateEstimator(ObjectPool pool, ResultCallback clock) {
        this.pool = pool;
        this.clock = clock;
    }
    
    public final void addSample(long bytes, long duration) {
        while (true) {
            ((DispatchAdapter) this.pool).getClass();
            // Evicts from the head until fewer than ten samples remain, subtracting each removed
            // sample's share from both sums.
            if (samples.size() >= 10L) {
                Sample fist = (Sample) samples.remove();
                this.weightedSum -= fist.bytes * fist.weight;
                this.weightTotal -= fist.weight;
            } else {
                break;
            }
        }
        double weight = Math.sqrt(bytes);
        // With duration in microseconds this is bits per second: 125,000 bytes over 1,000,000
        // gives 1,000,000, weighted by sqrt(125,000) ≈ 353.6; a zero duration throws
        // ArithmeticException.
        long bps = ((8_000_000L * bytes)/duration);
        ((ElapsedRealtimeClock) this.clock).getClass();
        Sample sample = new Sample(bps, weight, SystemClock.elapsedRealtime());
        this.samples.add(sample);
        this.weightedSum += sample.bytes * sample.weight;
        this.weightTotal += sample.weight;
    }
}
