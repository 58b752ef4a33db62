package unnamed;

/**
 * The sound a channel plays: the asset it was started for and its playback task.
 */
public final class PlayingSound {
    public final RequestSpec request;
    public final Task task;

    public PlayingSound(RequestSpec request, Task task) {
        this.request = request;
        this.task = task;
    }
}
