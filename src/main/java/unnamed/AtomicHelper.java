/*
 * Supplies lock-based forms of the observer's update operations. Each should* method swaps one
 * field of a TaskQueue only if that field still holds the expected object, and it holds the
 * queue's monitor so the check and the write happen together. The node methods write their fields
 * directly, without locking.
 */
package unnamed;

public final class AtomicHelper extends TaskStateObserver {
    public AtomicHelper() {
        super(null);
    }

    @Override
    public final void onTaskAdded(ThreadNode node, ThreadNode next) {
        node.next = next;
    }

    @Override
    public final void onThreadEvent(ThreadNode node, Thread th) {
        node.owner = th;
    }

    @Override
    public final boolean shouldReplace(TaskQueue queue, TaskContext expected, TaskContext update) {
        synchronized (queue) {
            // The comparison is by reference, not equals, so an equal but distinct object counts
            // as a mismatch.
            if (queue.context != expected) {
                return false;
            }

            queue.context = update;
        }

        return true;
    }

    @Override
    public final boolean shouldMerge(TaskQueue queue, Object expected, Object update) {
        synchronized (queue) {
            if (queue.value != expected) {
                return false;
            }

            queue.value = update;
        }

        return true;
    }

    @Override
    public final boolean shouldDrop(TaskQueue queue, ThreadNode expected, ThreadNode update) {
        synchronized (queue) {
            if (queue.waiters != expected) {
                return false;
            }
            queue.waiters = update;
        }

        return true;
    }
}
