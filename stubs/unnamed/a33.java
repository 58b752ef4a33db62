// Stands in for Compose's TransformOrigin boxed in state (a packed long, a), which ControlStateLambda's
// kind 0 hands to the graphics layer.
package unnamed;

public final class a33 {
    public final long a;

    public a33(long a) {
        this.a = a;
    }
}
