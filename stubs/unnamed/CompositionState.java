// Stand-in for a text field's pending composition. Only an unreached case of DispatchLambda2 (26)
// uses it.
package unnamed;

public final class CompositionState {
    public Object value;
}
