// Stand-in for okhttp's task runner (the serial loop that takes one queued task after another). Only
// an unreached branch of TaskRunner (case 7) uses it.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SerialExecutor {
    public final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<QueuedTask> queue = new ArrayDeque<>();
    public int activeCount;

    public QueuedTask nextTask() {
        return queue.poll();
    }

    // A task that asks to run again (delay >= 0) and completed goes back to the queue.
    public void finish(QueuedTask task, long delay, boolean completed) {
        activeCount--;
        if (completed && delay >= 0L) {
            queue.add(task);
        }
    }
}
