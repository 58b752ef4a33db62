// Stand-in for okhttp's TaskQueue, the queue a task belongs to (named in log lines). Only an unreached
// branch of TaskRunner (case 7) uses it.
package unnamed;

public class TaskKey {
    public final String name;

    public TaskKey(String name) {
        this.name = name;
    }
}
