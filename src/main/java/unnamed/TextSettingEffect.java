package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Stores a free-text setting once its text has matched the format and stayed unchanged for half
 * a second, when it differs from the stored text.
 */
public final class TextSettingEffect extends SuspendLambdaBase implements Function2 {
    public final Function1 onAction;
    public final String stored;
    public final boolean matches;
    public final MutableState text;
    private int label;

    public TextSettingEffect(Function1 onAction, String stored, boolean matches, MutableState text, Continuation completion) {
        super(2, completion);
        this.onAction = onAction;
        this.stored = stored;
        this.matches = matches;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TextSettingEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TextSettingEffect(onAction, stored, matches, text, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUnwrapper.throwOnFailure(result);
        if (label == 0) {
            if (!matches) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object delayed = DelayKt.delay(500L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
        Object current = text.getValue();
        if (current != null && !current.equals(stored)) {
            onAction.invoke(current);
        }
        return Unit.INSTANCE;
    }
}
