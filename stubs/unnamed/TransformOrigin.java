// Stands in for Compose's TransformOrigin boxed in state (a packed long, a), which ControlStateLambda's
// kind 0 hands to the graphics layer.
package unnamed;

public final class TransformOrigin {
    public final long a;

    public TransformOrigin(long a) {
        this.a = a;
    }
}
