// Stands in for libGDX's TextureRegion: a rectangle of a texture in pixels and texture coordinates.
package unnamed;

public class ImageRegion {
    public ImageTexture texture;
    public float u;
    public float v;
    public float u2;
    public float v2;
    public int regionWidth;
    public int regionHeight;

    public ImageRegion(ImageTexture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public ImageRegion(ImageTexture texture, int x, int y, int width, int height) {
        this.texture = texture;
        float invWidth = 1f / Math.max(1, texture.getWidth());
        float invHeight = 1f / Math.max(1, texture.getHeight());
        u = x * invWidth;
        v = y * invHeight;
        u2 = (x + width) * invWidth;
        v2 = (y + height) * invHeight;
        regionWidth = Math.abs(width);
        regionHeight = Math.abs(height);
    }
}
