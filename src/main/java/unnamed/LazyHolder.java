package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the metadata of a gameplay command: a fresh request id and idempotency key from the id
 * factory, with the snapshot configuration and the revision the command expects.
 */
public final class LazyHolder {
    public final int kind;
    public final Function0 ids;

    public LazyHolder(int kind, Function0 ids) {
        this.kind = kind;
        this.ids = ids;
    }

    public RequestContext createMetadata(BlockerConfig config, long revision) {
        ChecksumPair pair = (ChecksumPair) ids.invoke();
        return new RequestContext((RouteKey) pair.first, (RouteKey) pair.second, config, revision);
    }
}
