package unnamed;

import java.time.Instant;

/**
 * The credentials of a stored session ("session.<scope>"): access and refresh token with their
 * expiries, the route, the access and refresh lifetimes in ms and the elapsedRealtime each was saved at.
 */
public final class LockoutState {
    public final String primaryValue;
    public final Instant primaryInstant;
    public final String secondaryValue;
    public final Instant secondaryInstant;
    public final AccountRoute route;
    public final long lowerLimit;
    public final long upperLimit;
    public final long secondUpperLimit;
    public final long secondLowerLimit;

    public LockoutState(String primaryValue, Instant primaryInstant, String secondaryValue, Instant secondaryInstant,
            AccountRoute route, long lowerLimit, long upperLimit, long secondUpperLimit, long secondLowerLimit) {
        this.primaryValue = primaryValue;
        this.primaryInstant = primaryInstant;
        this.secondaryValue = secondaryValue;
        this.secondaryInstant = secondaryInstant;
        this.route = route;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.secondUpperLimit = secondUpperLimit;
        this.secondLowerLimit = secondLowerLimit;
    }

    /** The access token. */
    public String getToken() {
        return primaryValue;
    }

    @Override
    public String toString() {
        return "SessionCredentials(route=" + route + ", tokens=redacted)";
    }
}
