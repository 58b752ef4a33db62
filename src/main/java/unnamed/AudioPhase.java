package unnamed;

/**
 * The music phase a screen asks for when it is shown.
 */
public enum AudioPhase {
    PRE_GAME,
    COASTAL_LANDING,
    SETTLEMENT
}
