package unnamed;

import java.util.UUID;

/**
 * A small state holder with several uses, chosen by how it is built: kind 16 keeps a throttle
 * timestamp (lastTimestamp), kind 18 is a named marker; a load status (with the id it is about) is
 * what AccountScopeSync reports; data and listener hold a decoded image and a failure listener; and
 * createMetadata builds the context of a new gameplay command.
 */
public final class LoadState {
    public final int kind;
    public final Object value;
    public final LoadStatus status;
    public final String zoneId;
    public Object lastTimestamp;
    public Object data;
    public Object listener;

    public LoadState(int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.status = null;
        this.zoneId = null;
    }

    public LoadState(LoadStatus status) {
        this(status, null);
    }

    public LoadState(LoadStatus status, String zoneId) {
        this.kind = 0;
        this.value = null;
        this.status = status;
        this.zoneId = zoneId;
    }

    /** The context of a command built from a snapshot with this metadata, expecting the given revision. */
    public RequestContext createMetadata(BlockerConfig metadata, long revision) {
        return new RequestContext(new StableId("request." + UUID.randomUUID()), "command." + UUID.randomUUID(), revision, metadata.regionRevision, null, null, null);
    }
}
