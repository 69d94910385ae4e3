/*
 * Gives aggregating futures two shared fields, a set of throwables h that is stored once and a
 * countdown i set by the constructor, and picks at class load how both are updated atomically. The
 * static block first builds a helper on reflective field updaters; if that throws, it falls back
 * to a helper that locks on the aggregator and logs the failure. Callers go through ATOMIC_HELPER:
 * setWaiters stores a set only while h is still null, and decrementWaiterCount lowers i and
 * returns the new value, so a caller can see when it reaches zero.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

public abstract class AbstractFutureState extends BaseFuture.TrustedFuture {
    /**
     * Chosen once in the static block and shared by every instance; both implementations keep the
     * first stored set and return the value after the decrement.
     */
    public static final AtomicHelper ATOMIC_HELPER;
    public static final LazyLogger LOG = new LazyLogger(AbstractFutureState.class);
    // Field names are looked up reflectively by the field updaters below.
    public volatile Set<Throwable> h = null;
    /**
     * Countdown lowered by decrementWaiterCount; starting at 3, it reaches 0 after three
     * decrements.
     */
    public volatile int i;

    static {
        // th stays null on success; it is kept so the failure can be logged after ATOMIC_HELPER is
        // assigned.
        Throwable th;
        AtomicHelper synchronizedAtomicHelper;
        try {
            th = null;
            synchronizedAtomicHelper = new FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(AbstractFutureState.class, Set.class, "h"), AtomicIntegerFieldUpdater.newUpdater(AbstractFutureState.class, "i"));
        } catch (Throwable th2) {
            th = th2;
            // Fallback when creating either updater throws, for example because a field name or
            // type no longer matches.
            synchronizedAtomicHelper = new SynchronizedAtomicHelper();
        }
        ATOMIC_HELPER = synchronizedAtomicHelper;
        if (th != null) {
            LOG.get().log(Level.SEVERE, "SafeAtomicHelper is broken!", th);
        }
    }

    public AbstractFutureState(int i) {
        this.i = i;
    }

    public abstract static class AtomicHelper {
        private AtomicHelper() {
        }

        /**
         * Contract: put set into the aggregator's h only while h is null; later calls leave the
         * first set in place.
         */
        public abstract void setWaiters(FutureAggregator futureAggregator, Set set);

        /**
         * Contract: lower the aggregator's i by one and return the value after the decrement.
         */
        public abstract int decrementWaiterCount(FutureAggregator futureAggregator);
    }

    public static final class SynchronizedAtomicHelper extends AtomicHelper {
        private SynchronizedAtomicHelper() {
            super();
        }

        @Override
        public final int decrementWaiterCount(FutureAggregator futureAggregator) {
            int i;
            // Locking the aggregator makes the read and write one step for callers using this
            // helper; with i at 2, 1 is stored and returned.
            synchronized (futureAggregator) {
                i = futureAggregator.i - 1;
                futureAggregator.i = i;
            }
            return i;
        }

        @Override
        public final void setWaiters(FutureAggregator futureAggregator, Set set) {
            synchronized (futureAggregator) {
                // A set already in h wins, so a later caller's set is dropped.
                if (futureAggregator.h == null) {
                    futureAggregator.h = set;
                }
            }
        }
    }

    public static final class FieldUpdaterAtomicHelper extends AtomicHelper {
        public final AtomicReferenceFieldUpdater waitersUpdater;
        public final AtomicIntegerFieldUpdater countUpdater;

        public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater<? super AbstractFutureState, ? super Set<Throwable>> atomicReferenceFieldUpdater, AtomicIntegerFieldUpdater<? super AbstractFutureState> atomicIntegerFieldUpdater) {
            super();
            this.waitersUpdater = atomicReferenceFieldUpdater;
            this.countUpdater = atomicIntegerFieldUpdater;
        }

        @Override
        public final int decrementWaiterCount(FutureAggregator futureAggregator) {
            // Returns the updated value; with i at 1 the call yields 0.
            return this.countUpdater.decrementAndGet(futureAggregator);
        }

        @Override
        public final void setWaiters(FutureAggregator futureAggregator, Set set) {
            // Retries the compare-and-set only while h still reads null; once any thread has
            // stored a set, the loop ends without overwriting it.
            do {
                if (this.waitersUpdater.compareAndSet(futureAggregator, null, set)) {
                    return;
                }
            } while (this.waitersUpdater.get(futureAggregator) == null);
        }
    }
}
