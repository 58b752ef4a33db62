// Stands in for androidx.work's TaskExecutor, which WorkSpecUpdater keeps; nothing is called on it here.
package unnamed;

public interface TaskExecutor {
}
