/*
 * Names three audio focus states: gained, ducked and lost.
 */
package unnamed;

public enum AudioFocusState {
    GAINED,
    DUCKED,
    LOST
}
