package unnamed;

/**
 * The stored landing candidates of one account scope (table landing_candidate_cache): the batch and
 * its previews as received, valid for remainingTtlMillis after elapsedRealtimeAnchorMillis.
 */
public final class LandingCandidateEntity {
    public final String accountScope;
    public final String payloadJson;
    public final String previewsJson;
    public final long serverTimeEpochMillis;
    public final long remainingTtlMillis;
    public final long elapsedRealtimeAnchorMillis;

    public LandingCandidateEntity(String accountScope, String payloadJson, String previewsJson, long serverTimeEpochMillis, long remainingTtlMillis, long elapsedRealtimeAnchorMillis) {
        this.accountScope = accountScope;
        this.payloadJson = payloadJson;
        this.previewsJson = previewsJson;
        this.serverTimeEpochMillis = serverTimeEpochMillis;
        this.remainingTtlMillis = remainingTtlMillis;
        this.elapsedRealtimeAnchorMillis = elapsedRealtimeAnchorMillis;
    }
}
