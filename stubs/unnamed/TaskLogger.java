// Stand-in for okhttp's task log helpers. Only an unreached branch of TaskRunner (case 7) uses it.
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(Logger logger, QueuedTask task, TaskKey key, String message) {
        logger.fine((key == null ? "" : key.name + " ") + task.name + " " + message);
    }

    public static String formatNanos(long nanos) {
        return (nanos / 1_000_000L) + " ms";
    }
}
