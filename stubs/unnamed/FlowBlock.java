// Stands in for the producer block (R8 name FlowBlock, kind 8) that WorkManager's constraint
// controller hands to callbackFlow: the controller it serves, its completion and its kind.
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowBlock {
    public final Object owner;
    public final Continuation completion;
    public final int kind;

    public FlowBlock(Object owner, Continuation completion, int kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }
}
