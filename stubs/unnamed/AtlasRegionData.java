// Stands in for libGDX's TextureAtlas.AtlasRegion.
package unnamed;

/**
 * A named region of an atlas page with its optional split and pad values (null when absent).
 */
public final class AtlasRegionData extends ImageRegion {
    public final String name;
    public final boolean rotated;
    public final int[] split;
    public final int[] pad;

    public AtlasRegionData(String name, ImageTexture page, int[] xy, int[] size, int[] split, int[] pad) {
        super(page, xy[0], xy[1], size[0], size[1]);
        this.name = name;
        this.rotated = false;
        this.split = split;
        this.pad = pad;
    }

    public int[] getInts(String key) {
        return "split".equals(key) ? split : "pad".equals(key) ? pad : null;
    }
}
