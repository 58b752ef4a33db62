package unnamed;

/**
 * Builds the UI registry (skin, styles, regions, icons, backgrounds) from a checked bundle and the
 * assets loaded for it.
 */
public final class ContentLoader {
    public ResourceRegistry build(UiRuntimeBundle bundle, UiAssetManager manager) {
        return UiBuilder.build(bundle, manager);
    }
}
