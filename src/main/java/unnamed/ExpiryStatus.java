/*
 * Five expiry states, declared from NOW through EXPIRED in ordinal order.
 */
package unnamed;

public enum ExpiryStatus {

    NOW,

    WITHIN_HOUR,

    TODAY,

    DAYS,

    EXPIRED
}
