// Stands in for libGDX's TextureLoader/CubemapLoader loader info: what the background part of a
// texture load leaves for the part that builds the texture.
package unnamed;

public final class TextureSource {
    public Object ktx;
    public Object data;
}
