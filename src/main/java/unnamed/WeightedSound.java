package unnamed;

/**
 * A sound fading out of a channel; weight is its share of the channel volume (0..1).
 */
public final class WeightedSound {
    public final PlayingSound sound;
    public final float weight;

    public WeightedSound(PlayingSound sound, float weight) {
        this.sound = sound;
        this.weight = weight;
    }
}
