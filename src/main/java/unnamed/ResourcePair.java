package unnamed;

/**
 * The mixer and the asset manager the local audio path owns; released together once.
 */
public final class ResourcePair {
    public final Object mixer;
    public final Object assets;
    public boolean released;

    public ResourcePair(SoundMixer mixer, UiAssetManager assets) {
        this.mixer = mixer;
        this.assets = assets;
    }
}
