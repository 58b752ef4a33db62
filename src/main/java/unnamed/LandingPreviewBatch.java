package unnamed;

import java.util.List;

/** The coastal landing snapshot: the candidates of one request, valid until expiresAt. */
public final class LandingPreviewBatch implements PersistedSnapshot {
    public final BlockerConfig metadata;
    public final String requestId;
    public final long expiresAt;
    public final WoodcutterInfo founders;
    public final List candidates;
    public final TreeSpeciesRef species;

    public LandingPreviewBatch(BlockerConfig metadata, String requestId, long expiresAt, WoodcutterInfo founders, List candidates, TreeSpeciesRef species) {
        this.metadata = metadata;
        this.requestId = requestId;
        this.expiresAt = expiresAt;
        this.founders = founders;
        this.candidates = candidates;
        this.species = species;
    }

    @Override
    public BlockerConfig getMetadata() {
        return metadata;
    }
}
