/*
 * On run, readies the owner's store, checks it is on the worker thread and ready, requires a
 * non-empty task key, then hands the task to the store's process.
 */
package unnamed;

import java.util.Objects;

public final class PostDispatchRunnable implements Runnable {
	public final TaskRecord task;
	public final TaskOwner owner;

	public PostDispatchRunnable(TaskOwner owner, TaskRecord task) {
		this.task = task;
		Objects.requireNonNull(owner);
		this.owner = owner;
	}

	@Override // java.lang.Runnable
	public final void run() {
		owner.store.ensureInitialized();
		ServiceStore storeVar = owner.store;
		storeVar.getWorker().checkOnWorkerThread();
		storeVar.verifyReady();
		TaskRecord taskRecord = task;
		ArgumentChecks.checkNotEmpty(taskRecord.key);
		storeVar.process(taskRecord);
	}
}
