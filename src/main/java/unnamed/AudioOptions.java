package unnamed;

/**
 * What the local audio path may output: music, effects, captions and spoken text.
 */
public final class AudioOptions {
    public final boolean music;
    public final boolean effects;
    public final boolean captions;
    public final boolean speech;

    public AudioOptions(boolean music, boolean effects, boolean captions, boolean speech) {
        this.music = music;
        this.effects = effects;
        this.captions = captions;
        this.speech = speech;
    }
}
