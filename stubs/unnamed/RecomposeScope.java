// Stands in for androidx.compose.runtime.RecomposeScope (RecomposeScopeImpl): the scope of one
// restart group, holding the block that re-runs the call, and the values it tracks.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    /** Re-runs the composable call of this scope with (Composer, changed flags). */
    public Function2 block;
    /** The composition pass (token) this scope was last composed in. */
    public int generation;
    /** The values this scope read, each with the pass it last read it in. */
    public ControlTable table;
    /** The derived states this scope depends on, when it tracks them. */
    public SavedState pending;
    /** The composition it belongs to, when known. */
    public CompositionImpl composition;

    /** Leaves its composition: it is no longer recomposed. */
    public void release() {
        composition = null;
        block = null;
    }
}
