package unnamed;

/**
 * What a command outcome means for the screen's pending command.
 */
public enum OutcomeDisposition {
    IGNORE,
    KEEP_DISABLED_UNKNOWN,
    CLEAR_PENDING
}
