/*
 * Holds the credentials and limits of one issued session as an immutable value, and checks them
 * when it is built. The constructor stores all eight fields first and then rejects the object
 * unless sessionUuid parses as a UUID and both timeouts fall in their ranges. equals and hashCode
 * cover every field, while toString shows only the route.
 */
package unnamed;

import java.time.Instant;
import java.util.UUID;

import kotlin.Result;

public final class AccountResult {
    public final String name;
    public final Instant issuedAt;
    public final String subject;
    public final Instant expiresAt;
    public final AccountRoute route;
    public final String sessionUuid;
    public final long idleTimeoutMillis;
    public final long absoluteTimeoutMillis;

    public AccountResult(
            String name,
            Instant issuedAt,
            String subject,
            Instant expiresAt,
            AccountRoute route,
            String sessionUuid,
            long idleTimeoutMillis,
            long absoluteTimeoutMillis
    ) {
        this.name = name;
        this.issuedAt = issuedAt;
        this.subject = subject;
        this.expiresAt = expiresAt;
        this.route = route;
        this.sessionUuid = sessionUuid;
        this.idleTimeoutMillis = idleTimeoutMillis;
        this.absoluteTimeoutMillis = absoluteTimeoutMillis;
        Object parsed;
        try {
            // The parsed UUID itself is never kept; only whether parsing threw matters, and any
            // Throwable (a malformed string or a null) is wrapped so the next check can see it.
            parsed = UUID.fromString(sessionUuid);
        } catch (Throwable e1) {
            parsed = new Result.Failure(e1);
        }
        if (parsed instanceof Result.Failure) {
            // A sessionUuid that does not parse is handed to Requirements.fail before the timeouts
            // are looked at.
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // Idle timeout must be between 1 ms and one day.
        long idle = this.idleTimeoutMillis;
        // The upper bound is exclusive, so 86,400,000 ms (24 × 60 × 60 × 1000) passes, while
        // 86,400,001 ms and 0 ms fail.
        if (1L > idle || idle >= 86400001L) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
        // Absolute timeout must be between 1 ms and 90 days.
        long absolute = this.absoluteTimeoutMillis;
        // 90 days is 90 × 86,400,000 = 7,776,000,000 ms, which is beyond int range, hence the long
        // literal. The bound is exclusive, so that exact value still passes.
        if (1L > absolute || absolute >= 7776000001L) {
            Requirements.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccountResult) {
                AccountResult other = (AccountResult) o;
                // route is compared by reference and the other fields with equals, so a null in
                // any object field of this instance makes the comparison throw.
                if (name.equals(other.name) && issuedAt.equals(other.issuedAt) && subject.equals(other.subject)
                        && expiresAt.equals(other.expiresAt) && route == other.route
                        && sessionUuid.equals(other.sessionUuid)
                        && idleTimeoutMillis == other.idleTimeoutMillis
                        && absoluteTimeoutMillis == other.absoluteTimeoutMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 between
        // steps, so equal objects get equal hashes.
        int result = name.hashCode() * 31;
        int withSubject = HashUtils.mixString((issuedAt.hashCode() + result) * 31, 31, subject);
        int withExpiry = (expiresAt.hashCode() + withSubject) * 31;
        int withUuid = HashUtils.mixString((route.hashCode() + withExpiry) * 31, 31, sessionUuid);
        int withIdle = HashUtils.mixLong(idleTimeoutMillis, withUuid, 31);
        return Long.hashCode(absoluteTimeoutMillis) + withIdle;
    }

    @Override
    public final String toString() {
        // Only the route is printed. Name, subject, timestamps and session UUID stay out of logs.
        return "IssuedSession(route=" + route + ", credentials=redacted)";
    }
}
