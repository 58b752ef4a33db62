// Stands in for androidx.compose.runtime.internal.ComposableLambda: a composable lambda taking
// (Composer, changed) or (receiver, Composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface ComposableBody extends Function2, Function3 {
}
