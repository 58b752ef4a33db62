// Stand-in for okhttp's Task (a named unit of work that returns its next delay, -1 for none). Only an
// unreached branch of TaskRunner (case 7) uses it.
package unnamed;

public abstract class QueuedTask {
    public final String name;
    public TaskKey key;

    public QueuedTask(String name) {
        this.name = name;
    }

    public abstract long run();
}
