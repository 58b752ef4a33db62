package unnamed;

import java.util.List;

/**
 * A site the player may land at: its id, map position, preview (and the key it is fetched by), the
 * area a settlement may be placed in, and its summary.
 */
public final class LandingCandidate {
    public final String id;
    public final WorldPosition position;
    public final CandidatePreview preview;
    public final String previewKey;
    public final List permittedArea;
    public final CandidateSummary summary;
    public final String name;
    public final String region;

    public LandingCandidate(String id, WorldPosition position, CandidatePreview preview, String previewKey, List permittedArea,
            CandidateSummary summary, String name, String region) {
        this.id = id;
        this.position = position;
        this.preview = preview;
        this.previewKey = previewKey;
        this.permittedArea = permittedArea;
        this.summary = summary;
        this.name = name;
        this.region = region;
    }
}
