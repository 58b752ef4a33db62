package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callable reference without arguments (arity 0): kind 10 is AppController::retryUiAssets.
 */
public final class ActionRef extends BaseLambda implements Function0 {
    public final int kind;

    public ActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((AppController) getBoundReceiver()).retryUiAssets();
        return Unit.INSTANCE;
    }
}
