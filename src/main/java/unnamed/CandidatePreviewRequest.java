package unnamed;

/**
 * Asks for the preview of one landing candidate, by its preview key.
 */
public final class CandidatePreviewRequest {
    public final String previewKey;

    public CandidatePreviewRequest(String previewKey) {
        this.previewKey = previewKey;
    }
}
