package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The status banner's effect: a banner still shown four seconds after it appeared is cleared.
 */
public final class SetupScope extends SuspendLambdaBase implements Function2 {
    public final AccountActivity activity;
    private int label;
    private Object shown;

    public SetupScope(AccountActivity activity, Continuation completion, int arity) {
        super(arity, completion);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SetupScope) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SetupScope(activity, completion, 2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUnwrapper.throwOnFailure(result);
        if (label == 0) {
            shown = activity.contentState.getValue();
            if (shown == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object delayed = DelayKt.delay(4000L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        if (activity.contentState.getValue() == shown) {
            activity.contentState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
