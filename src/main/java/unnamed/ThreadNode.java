package unnamed;

public final class ThreadNode {
    /**
     * This shared marker node is built with no owner thread bound.
     */
    public static final ThreadNode SENTINEL = new ThreadNode(false);
    public volatile ThreadNode next;
    public volatile Thread owner;

    /**
     * This records the creating thread through TaskQueue.atomics.
     */
    public ThreadNode() {
        TaskQueue.atomics.onThreadEvent(this, Thread.currentThread());
    }

    // Builds a node without binding the current thread.
    public ThreadNode(boolean sentinel) {
    }
}
