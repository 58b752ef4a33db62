// Stands in for CompositionImpl's removeObservation and removeDerivedStateObservation, which R8 made
// static: a value is no longer observed (markSwept), a derived state is no longer tracked
// (removeFrom).
package unnamed;

public final class Sweeps {
    private Sweeps() {
    }

    public static void markSwept(SavedState observed, Object value, RecomposeScope scope) {
        observed.remove(value);
    }

    public static void removeFrom(SavedState derivedStates, Handle state) {
        derivedStates.remove(state);
    }
}
