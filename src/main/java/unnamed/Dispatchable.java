package unnamed;

/**
 * Receives caption requests of the audio scene.
 */
public interface Dispatchable {
    void accept(AudioTextRequest request);
}
