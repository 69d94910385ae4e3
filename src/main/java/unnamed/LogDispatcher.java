/*
 * Collects log messages in a store guarded by the queue's monitor and hands draining to a
 * background executor, scheduling a drain task only when the queue's head slot is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class LogDispatcher {

    public String tag;

    public final LogWriter logger;

    public final Buffer2 standardQueue;

    public final Buffer2 largeQueue;

    public final RolloutAssignments recentLogs;
    public final AtomicMarkableReference pending;

    public final ExecutorBundle executor;

    public class Buffer2 {

        public final AtomicMarkableReference ring;

        public final AtomicReference head = new AtomicReference(null);

        public final boolean bounded;

        /**
         * A bounded buffer gets a store built with 8192 instead of 1024; the mark on ring starts
         * false and is set once a message is accepted.
         */
        public Buffer2(boolean bounded) {
            this.bounded = bounded;
            this.ring = new AtomicMarkableReference(
                    new LimitedStore(64, bounded ? 8192 : 1024), false);
        }
    }

    {
        // The instance initializer runs before the constructor body, so both queues exist before
        // any submit.
        standardQueue = new Buffer2(false);
        largeQueue = new Buffer2(true);
        recentLogs = new RolloutAssignments(128);
        pending = new AtomicMarkableReference(null, false);
    }

    public LogDispatcher(String tag, LogSink underlying, ExecutorBundle executor) {
        this.tag = tag;
        this.logger = new LogWriter(underlying);
        this.executor = executor;
    }

    public final void submit(String message) {
        Buffer2 queue = largeQueue;
        synchronized (queue) {
            // A false result from update means the message was not taken, so nothing is marked or
            // scheduled.
            if (!((LimitedStore) queue.ring.getReference()).update(message)) {
                return;
            }
            queue.ring.set((LimitedStore) queue.ring.getReference(), true);
        }

        QueuedTask task = new QueuedTask(queue, 10);

        // Schedule the task only if none is already pending.
        AtomicReference head = queue.head;
        // A failed compareAndSet means another task already holds head; the loop retries only if
        // head was cleared between the failed swap and this check.
        do {
            if (head.compareAndSet(null, task)) {
                executor.background.execute(task);
                return;
            }
        } while (head.get() == null);
    }
}
