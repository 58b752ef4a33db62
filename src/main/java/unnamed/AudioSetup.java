package unnamed;

/**
 * The parts of the local audio path: who shows captions, who plays sound, and what may be output.
 */
public final class AudioSetup {
    public final ActivityAudioHost captions;
    public final ActivityAudioHost output;
    public final AudioOptions options;

    public AudioSetup(ActivityAudioHost captions, ActivityAudioHost output, AudioOptions options) {
        this.captions = captions;
        this.output = output;
        this.options = options;
    }
}
