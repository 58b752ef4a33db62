// Stand-in for a holder of the one running job. Only an unreached label of AccountSetupCoroutine2 (label 2) uses it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleJobRunner {
    public final AtomicReference jobRef = new AtomicReference();
}
