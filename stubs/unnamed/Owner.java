// Stands in for the owner an Observable notifies: a one-argument callback the observable hands
// itself to.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Owner extends Function1 {
}
