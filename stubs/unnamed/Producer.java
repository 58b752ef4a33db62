// Stands in for this code's name of a no-argument function (kotlin.jvm.functions.Function0)
// where the files write its body as run() and call it as execute(); both hand on to run.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }

    default Object execute() {
        return run();
    }
}
