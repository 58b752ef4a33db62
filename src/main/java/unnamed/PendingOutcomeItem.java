package unnamed;

/**
 * A gameplay mutation recorded before it is sent (table outbound_gameplay_command), kept until its
 * outcome is known. id is the idempotency key, kind the command type's wire name, payload the body,
 * subjectId and targetId the expected settlement and region revisions, clientToken the request hash
 * and intentScope the rules version.
 */
public final class PendingOutcomeItem {
    public final String accountScope;
    public final String id;
    public final String state;
    public final String kind;
    public final String requestId;
    public final String payload;
    public final String clientToken;
    public final long subjectId;
    public final long targetId;
    public final String intentScope;
    public final long createdAtEpochMillis;
    public final long nextEligibleAtEpochMillis;

    public PendingOutcomeItem(String accountScope, String id, String state, String kind, String requestId, String payload, String clientToken, long subjectId, long targetId, String intentScope, long createdAtEpochMillis, long nextEligibleAtEpochMillis) {
        this.accountScope = accountScope;
        this.id = id;
        this.state = state;
        this.kind = kind;
        this.requestId = requestId;
        this.payload = payload;
        this.clientToken = clientToken;
        this.subjectId = subjectId;
        this.targetId = targetId;
        this.intentScope = intentScope;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.nextEligibleAtEpochMillis = nextEligibleAtEpochMillis;
    }
}
