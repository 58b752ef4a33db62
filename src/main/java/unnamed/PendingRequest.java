package unnamed;

/**
 * A cue waiting to start: the asset, the seed that picks its variant and when it was asked for
 * (System.currentTimeMillis()).
 */
public final class PendingRequest {
    public final RequestSpec spec;
    public final long seed;
    public final long timestamp;

    public PendingRequest(RequestSpec spec, long seed, long timestamp) {
        this.spec = spec;
        this.seed = seed;
        this.timestamp = timestamp;
    }
}
