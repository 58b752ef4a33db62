package unnamed;

/** A stored public chunk document of one account scope (table authorized_chunk). */
public final class AuthorizedChunk {
    public final String accountScope;
    public final String authorizationId;
    public final int chunkX;
    public final int chunkY;
    public final String generatorVersion;
    public final String payloadJson;

    public AuthorizedChunk(String accountScope, String authorizationId, int chunkX, int chunkY, String generatorVersion, String payloadJson) {
        this.accountScope = accountScope;
        this.authorizationId = authorizationId;
        this.chunkX = chunkX;
        this.chunkY = chunkY;
        this.generatorVersion = generatorVersion;
        this.payloadJson = payloadJson;
    }
}
