/*
 * When executed, prepares this task as a registered task and queues it on the pending list of the
 * registry wrapped by its owner.
 */
package unnamed;

public class ListRegistrar extends BaseTask {

    public final TaskOwner owner;

    public ListRegistrar(TaskOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {

        var context = (TaskRegistry) ((WrappedCallback) this.owner).target;
        ScheduledItem task = (TaskRegistry.RegisteredTask) (Object) this;
        task.prepare();

        context.pendingTasks.add(task);

    }

}
