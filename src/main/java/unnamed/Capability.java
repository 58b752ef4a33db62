package unnamed;

import java.time.Instant;

/** A reauthentication capability: the token that authorizes one guarded request until expiresAt. */
public final class Capability {
    public final String value;
    public final Instant serverTime;
    public final Instant expiresAt;

    public Capability(String value, Instant serverTime, Instant expiresAt) {
        this.value = value;
        this.serverTime = serverTime;
        this.expiresAt = expiresAt;
    }

    @Override
    public String toString() {
        return "Capability(expiresAt=" + expiresAt + ", value=redacted)";
    }
}
