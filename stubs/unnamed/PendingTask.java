// Stand-in for a task queued on a dispatcher's task list. Only an unreached branch of TaskRunner
// (drainQueue, case 8) uses it.
package unnamed;

public interface PendingTask {
    void run();
}
