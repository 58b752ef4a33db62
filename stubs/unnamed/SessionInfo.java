// Stands in for the account's signed-in device session as the sessions list reports it.
package unnamed;

import java.time.Instant;

/** One signed-in session of the account (the settings' session and device list). */
public final class SessionInfo {
    public final String id;
    public final boolean current;
    public final String deviceLabel;
    public final Instant createdAt;
    public final Instant lastUsedAt;
    public final Instant expiresAt;

    public SessionInfo(String id, boolean current, String deviceLabel, Instant createdAt, Instant lastUsedAt,
            Instant expiresAt) {
        this.id = id;
        this.current = current;
        this.deviceLabel = deviceLabel;
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.expiresAt = expiresAt;
    }
}
