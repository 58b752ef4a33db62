// Stand-in for a dispatcher's pair of task lists (pending, filled by producers, and running, drained
// on the loop). Only an unreached branch of TaskRunner (drainQueue, case 8) uses it.
package unnamed;

public class QueueHolder {
    public final TaskList pending = new TaskList();
    public final TaskList running = new TaskList();
}
