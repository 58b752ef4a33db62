// Stands in for androidx.compose.animation.core.TwoWayConverter: a value to its AnimationVector
// (VectorValue) and back.
package unnamed;

public final class TwoWayConverter {
    public final Continuation2 convertToVector;
    public final Continuation2 convertFromVector;

    public TwoWayConverter(Continuation2 convertToVector, Continuation2 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
