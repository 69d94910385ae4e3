/*
 * Performs the atomic operations on a future's shared state through reflective field updaters.
 * Listener and waiter heads on the state object are swapped with getAndSet or changed with
 * compare-and-set, and each waiter node's thread and next links are written with lazySet. All five
 * updaters are built once in the static initializer and bound to fields by name, so the named
 * fields in the node and state classes must keep those names and types.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaterHelper extends AtomicFieldHelper {

    public static final AtomicReferenceFieldUpdater listenerUpdater;

    public static final AtomicReferenceFieldUpdater threadUpdater;

    public static final AtomicReferenceFieldUpdater valueUpdater;

    public static final AtomicReferenceFieldUpdater waiterHeadUpdater;

    public static final AtomicReferenceFieldUpdater waiterNextUpdater;

    private AtomicReferenceUpdaterHelper() {
        super(null);

        if (true) {
            throw null;
        }
    }

    static {
        // newUpdater fails if a named field is missing, has another type or is not volatile; here
        // in static initialization that stops the class from loading.
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
        waiterNextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
        waiterHeadUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, WaiterNode.class, "c");
        listenerUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, ListenerNode.class, "b");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureStateBase.class, Object.class, "a");
    }

    public AtomicReferenceUpdaterHelper(AccessMarker marker) {
        super(null);
    }

    @Override
    public final ListenerNode swapListeners(FutureState obj, ListenerNode listener) {
        // getAndSet installs the new head and returns the one it replaced in one atomic step, so a
        // concurrent swap between read and write cannot be lost.
        return (ListenerNode) listenerUpdater.getAndSet(obj, listener);
    }

    @Override
    public final WaiterNode swapWaiters(FutureState obj, WaiterNode waiter) {
        return (WaiterNode) waiterHeadUpdater.getAndSet(obj, waiter);
    }

    @Override
    public final void setNextWaiter(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered store that other threads may see later than a volatile write.
        waiterNextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setWaiterThread(WaiterNode waiter, Thread thread) {
        threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetListeners(FutureState future, ListenerNode expect, ListenerNode update) {
        // This returns true only if the field still held expect, compared by reference, at the
        // moment of the update.
        return UpdaterCompat.compareAndSet(listenerUpdater, future, expect, update);
    }

    @Override
    public final boolean compareAndSetValue(FutureStateBase state, Object obj, Object obj2) {
        return UpdaterCompat.compareAndSet(valueUpdater, state, obj, obj2);
    }

    @Override
    public final boolean compareAndSetWaiters(FutureStateBase state, WaiterNode expect, WaiterNode update) {
        return UpdaterCompat.compareAndSet(waiterHeadUpdater, state, expect, update);
    }
}
