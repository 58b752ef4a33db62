// Stands in for Compose runtime's CompositionImpl as a recompose scope sweeps it: the values its
// scopes observe (changes), the derived states it tracks (owner), its slots and invalidated scopes.
package unnamed;

public final class CompositionImpl implements SweepTarget {
    public final SavedState changes = new SavedState();
    public final SavedState owner = new SavedState();
    /** The slots of its table, some of them recompose scopes. */
    public final java.util.List<Object> slots = new java.util.ArrayList<>();
    /** The scopes invalidated since the last recomposition. */
    public final java.util.List<RecomposeScope> invalidations = new java.util.ArrayList<>();

    /** Marks scope for recomposition (instance: the value that changed, or null for all). */
    public void invalidate(RecomposeScope scope, Object instance) {
        invalidations.add(scope);
    }
}
