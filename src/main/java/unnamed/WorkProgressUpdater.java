package unnamed;

import androidx.work.impl.WorkDatabase;

public class WorkProgressUpdater implements ProgressUpdater {
    public WorkProgressUpdater(WorkDatabase db, TaskExecutor workTaskExecutor) {
    }

    static {
        // The tag is created once, when the class is first loaded.
        Logger.createTag("WorkProgressUpdater");
    }
}
