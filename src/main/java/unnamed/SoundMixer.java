package unnamed;

/**
 * Mixes the local audio path's sounds. Audio output is a plain stand-in: closing only marks it.
 */
public final class SoundMixer {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
