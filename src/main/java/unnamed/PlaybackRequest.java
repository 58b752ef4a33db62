package unnamed;

/**
 * What the audio backend is asked to play: the asset name, the chosen variant, the bus, the start
 * volume (0..1), whether it loops and whether it is mixed down to mono.
 */
public final class PlaybackRequest {
    public final String name;
    public final Constraint variant;
    public final AudioBus bus;
    public final float volume;
    public final boolean loop;
    public final boolean mono;

    public PlaybackRequest(String name, Constraint variant, AudioBus bus, float volume, boolean loop, boolean mono) {
        this.name = name;
        this.variant = variant;
        this.bus = bus;
        this.volume = volume;
        this.loop = loop;
        this.mono = mono;
    }
}
