// Stands in for Compose runtime's CompositionImpl as a recompose scope sweeps it: the values its
// scopes observe (changes) and the derived states it tracks (owner).
package unnamed;

public final class CompositionImpl implements SweepTarget {
    public final SavedState changes = new SavedState();
    public final SavedState owner = new SavedState();
}
