/*
 * Runnable adapter that passes its ScheduledTask to the static ScheduledTask.execute on whichever
 * thread runs it.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final ScheduledTask task;

    public TaskRunnable(ScheduledTask task2) {
        task = task2;
    }

    @Override
    public final void run() {
        ScheduledTask.execute(this.task);
    }
}
