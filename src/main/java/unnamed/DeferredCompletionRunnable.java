/*
 * A Runnable that completes a task when run. It prepares the owner's handler, then completes with
 * the record itself if the record already has a result, or by the record's key otherwise.
 */
package unnamed;

import java.util.Objects;

public final class DeferredCompletionRunnable implements Runnable {
    public final TaskRecord record;
    public final RequestOwner owner;
    public final CompletionTarget target;

    public DeferredCompletionRunnable(RequestOwner owner, TaskRecord record, CompletionTarget target) {
        this.record = record;
        this.target = target;
        // A null owner fails here at construction instead of later in run.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The handler is read from the owner when run executes, not when the runnable is built.
        RequestHandler handler = this.owner.handler;
        handler.prepare();
        TaskRecord taskRecord = this.record;
        if (taskRecord.result() != null) {
            handler.complete(taskRecord, this.target);
        } else {
            handler.completeWithKey(taskRecord.key, this.target);
        }
    }
}
