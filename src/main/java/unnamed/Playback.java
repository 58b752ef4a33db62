package unnamed;

/**
 * The music phase being played by the local audio path. Audio output is a plain stand-in.
 */
public final class Playback {
    public final AudioPhase phase;
    public boolean playing = true;

    public Playback(AudioPhase phase) {
        this.phase = phase;
    }

    public void stop() {
        playing = false;
    }
}
