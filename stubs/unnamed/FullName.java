// Stand-in for running a block on an event loop until it completes (runBlocking's wait). Only an unreached label of AccountSetupCoroutine2 (the
// default label) calls it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FullName {
    private FullName() {
    }

    public static Object blockOn(EventLoop loop, Function2 block) {
        return null;
    }
}
