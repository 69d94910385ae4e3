/*
 * Executor that posts each runnable to the scheduler of its owner's host, after passing that
 * scheduler to ComponentChecks.ensureInitialized; the owner must be non-null at construction.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class QueuedExecutor implements Executor {
   public final WorkerOwner owner;

   public QueuedExecutor(WorkerOwner owner) {
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   @Override
   public final void execute(Runnable runnable) {
      TaskScheduler scheduler = this.owner.host.scheduler;
      ComponentChecks.ensureInitialized(scheduler);
      scheduler.post(runnable);
   }
}
