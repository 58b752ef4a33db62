package unnamed;

import java.util.List;

/** A settlement document as received, with the chunk documents fetched for it. */
public final class SnapshotPayload {
    public final String json;
    public final List chunks;

    public SnapshotPayload(String json, List chunks) {
        this.json = json;
        this.chunks = chunks;
    }
}
