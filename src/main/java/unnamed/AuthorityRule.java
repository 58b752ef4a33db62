package unnamed;

/**
 * When a bound sound may play relative to the server's answer to the action that raised it.
 */
public enum AuthorityRule {
    LOCAL_NAVIGATION,
    CANONICAL_REJECTED,
    AUTHORIZED_PRESENTATION_MARKER,
    LOCAL_PENDING,
    CANONICAL_COMMITTED
}
