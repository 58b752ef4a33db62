package unnamed;

/**
 * Where the controller sends game events and music phase changes (the app's audio scenes).
 */
public interface GameEventSink {
    void post(GameEvent event);

    void play(AudioPhase phase);
}
