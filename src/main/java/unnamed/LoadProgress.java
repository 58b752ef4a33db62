package unnamed;

/**
 * The UI load is still running; progress is from 0 to 1.
 */
public final class LoadProgress extends LoadResult {
    public final float progress;

    public LoadProgress(float progress) {
        this.progress = progress;
    }
}
