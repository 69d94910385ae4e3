/*
 * Abstract hooks over a task queue: two callbacks, for added nodes and for thread events, and
 * three predicates deciding drop, merge or replace for an expected and an updated value. The
 * constructor ignores its marker argument.
 */
package unnamed;

public abstract class TaskStateObserver {
   public TaskStateObserver(PrivateMarker marker) {
   }

   public abstract void onTaskAdded(ThreadNode node, ThreadNode next);

   public abstract boolean shouldDrop(TaskQueue queue, ThreadNode expected, ThreadNode update);

   public abstract boolean shouldMerge(TaskQueue queue, Object expected, Object update);

   public abstract boolean shouldReplace(TaskQueue queue, TaskContext expected, TaskContext update);

   public abstract void onThreadEvent(ThreadNode node, Thread thread);
}
