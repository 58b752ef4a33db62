package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecUpdater {
    public final TaskExecutor taskEngine;
    public final WorkSpec workSpec;
    public final WorkSpecDao workSpecDao;

    static {
        // This runs once, when the class loads, before any instance is built.
        LogTags.tagWithPrefix("WMFgUpdater");
    }

    public WorkSpecUpdater(WorkDatabase workDatabase, WorkSpec workSpec, TaskExecutor taskEngine) {
        this.workSpec = workSpec;
        this.taskEngine = taskEngine;
        // The DAO is taken from the given database when the object is built.
        this.workSpecDao = workDatabase.w();
    }
}
