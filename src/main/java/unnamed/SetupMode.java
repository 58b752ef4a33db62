package unnamed;

/**
 * Whether the setup screen runs a step (ACTIVE) or asks whether to resume a saved setup.
 */
public enum SetupMode {
    ACTIVE, RESUME_CHOICE
}
