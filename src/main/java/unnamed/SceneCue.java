package unnamed;

/**
 * One-shot cues of the audio scene. A cue plays the catalog asset bound to the event
 * "cue." + the lower-case name, for example "cue.menu".
 */
public enum SceneCue {
    MENU,
    GAME,
    RESULT
}
