package unnamed;

/**
 * A small state holder with several uses, chosen by its kind: kind 16 keeps a throttle timestamp
 * (lastTimestamp), kind 18 is a named marker; listener holds a failure listener for the loaders that
 * use it.
 */
public final class LoadState {
    public final int kind;
    public final Object value;
    public Object lastTimestamp;
    public Object listener;

    public LoadState(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
