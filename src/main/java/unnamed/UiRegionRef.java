package unnamed;

/**
 * A region of one of the bundle's atlases.
 */
public final class UiRegionRef {
    public final String atlas;
    public final String region;

    public UiRegionRef(String atlas, String region) {
        this.atlas = atlas;
        this.region = region;
    }
}
