/*
 * Suspend block that runs its Function2 once with the stored scope and itself as continuation; if
 * that call suspends, the next resume returns the delivered value after throwOnFailure has checked
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedSuspendBlock extends SuspendBlockBase {
    public final Function2 block;
    public int label;
    public final Observer scope;

    public ScopedSuspendBlock(Observer observer, Observer observer2, Function2 function2) {
        super(observer);
        this.block = function2;
        this.scope = observer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                ResultUnwrapper.throwOnFailure(obj);
                return obj;
            }
            // Any label other than 0 or 1 means the block already finished, so a further resume
            // fails here.
            Preconditions.throwIllegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultUnwrapper.throwOnFailure(obj);
        Function2 function2 = this.block;
        function2.getClass();
        DataConverter.checkArity(2, function2);
        return function2.invoke(this.scope, this);
    }
}
