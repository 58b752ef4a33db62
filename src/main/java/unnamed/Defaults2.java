/*
 * Shared static defaults: a shared flow, a dispatcher built with 25, and a queue over array
 * storage.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class Defaults2 {
    /**
     * Configured with no replay and seven extra buffer slots. Emitters suspend once those slots
     * are full.
     */
    public static final MutableSharedFlow sharedFlowConfig = SharedFlowKt.MutableSharedFlow(0, 7, BufferOverflow.SUSPEND);
    public static final ConfigDispatcher sizeLimit = new ConfigDispatcher(25);
    public static final Queue sharedDispatcher = new Queue(new ArrayStorage());
}
