/*
 * An abstract progress updater whose constructor ignores its database and executor arguments.
 * Loading the class calls Logger.tagWithPrefix with its name.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public abstract class WorkProgressUpdater implements androidx.work.ProgressUpdater {
    public WorkProgressUpdater(WorkDatabase db, androidx.work.impl.utils.taskexecutor.TaskExecutor workTaskExecutor) {
    }

    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
