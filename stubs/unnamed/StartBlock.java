// Stands in for the coroutine body a text input adapter launches on its node (a compiled suspend
// lambda): it establishes the node's text input session with the session body
// (TextInputSession.establishSession), which does not return until the session ends.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class StartBlock extends SuspendLambdaBase implements Function2 {
    public final Node2 node;
    public final LaunchBlock block;
    public int label;

    public StartBlock(Node2 node, LaunchBlock block, Continuation continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.block = block;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StartBlock(node, block, completion, 24);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultUnwrapper.throwOnFailure(result);
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 1;
        TextInputSession.establishSession((TextInputModifierNode) node, block, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
