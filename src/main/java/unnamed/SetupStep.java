package unnamed;

/** The steps of the account setup screens, in the order they are shown. */
public enum SetupStep {
    RESUME_CHOICE,
    CONSENT,
    IDENTITY,
    VERIFICATION,
    FINALIZING
}
