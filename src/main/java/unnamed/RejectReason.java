package unnamed;

/**
 * Why the founding screen did not build a command.
 */
public enum RejectReason {
    NOT_CURRENT,
    NO_SELECTION,
    SELECTION_LIMIT_EXCEEDED,
    UNKNOWN_OR_UNOBSERVED_TREE,
    UNKNOWN_FOUNDER
}
