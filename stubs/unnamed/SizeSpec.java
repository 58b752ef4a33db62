// Stands in for the style a Compose min-size element (MinSizeElement) sizes its node by; it is
// compared by identity and resolved against the node's density (AccountStateLoader.resolve).
package unnamed;

public final class SizeSpec {
    public final float density;

    public SizeSpec(float density) {
        this.density = density;
    }
}
