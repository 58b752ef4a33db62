package unnamed;

/**
 * What a world state was made under (protocol, content and rules versions, which must match the
 * state on screen) and how new it is (revision, region revision, server time).
 */
public final class StateVersion {
    public final String protocol;
    public final String content;
    public final String rules;
    public final long revision;
    public final long regionRevision;
    public final long serverTime;

    public StateVersion(String protocol, String content, String rules, long revision, long regionRevision, long serverTime) {
        this.protocol = protocol;
        this.content = content;
        this.rules = rules;
        this.revision = revision;
        this.regionRevision = regionRevision;
        this.serverTime = serverTime;
    }
}
