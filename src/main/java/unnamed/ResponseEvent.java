package unnamed;

/**
 * Phases of the audio scene. Music and ambience follow the phase through the catalog bindings of
 * the event "phase." + the lower-case name, for example "phase.pre_game".
 */
public enum ResponseEvent {
    PRE_GAME
}
