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

    @Override
    public boolean equals(Object other) {
        return other instanceof UiRegionRef && atlas.equals(((UiRegionRef) other).atlas) && region.equals(((UiRegionRef) other).region);
    }

    @Override
    public int hashCode() {
        return atlas.hashCode() * 31 + region.hashCode();
    }

    @Override
    public String toString() {
        return "UiRegionRef(atlas=" + atlas + ", region=" + region + ")";
    }
}
