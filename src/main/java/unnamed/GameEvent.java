package unnamed;

/**
 * Something that happened in the game and that the audio side may answer with a cue.
 */
public interface GameEvent {
}
