package unnamed;

/**
 * A cue that is playing: the request it came from and its playback task.
 */
public final class TaskEntry {
    public final PendingRequest request;
    public final Task task;

    public TaskEntry(PendingRequest request, Task task) {
        this.request = request;
        this.task = task;
    }
}
