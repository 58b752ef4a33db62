// Stands in for androidx.compose.runtime.RecomposeScope (RecomposeScopeImpl): the scope of one
// restart group, holding the block that re-runs the call.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecomposeScope {
    /** Re-runs the composable call of this scope with (Composer, changed flags). */
    public Function2 block;
}
