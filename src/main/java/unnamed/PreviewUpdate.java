package unnamed;

/**
 * A change of a candidate preview's state; candidateKey is the candidate's preview key (null: any).
 */
public final class PreviewUpdate {
    public final PreviewStatus status;
    public final String candidateKey;

    public PreviewUpdate(PreviewStatus status, String candidateKey) {
        this.status = status;
        this.candidateKey = candidateKey;
    }
}
