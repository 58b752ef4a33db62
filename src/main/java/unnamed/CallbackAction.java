/*
 * Adapts an ActionCallback to a Kotlin no-argument function, so invoking it triggers the
 * callback's confirm or cancel path depending on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final ActionCallback callback;
    public CallbackAction(ActionCallback callback, int kind){
        this.kind = kind;
        this.callback=callback;
    }
    @Override
    public final Object invoke(){
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallback callback = this.callback;
        // Kind 0 calls onConfirm, and every other value calls onCancel; both paths return
        // Unit.INSTANCE, as a Kotlin () -> Unit caller expects.
        switch (kind) {
            case 0:
                callback.onConfirm();
                return unit;
            default:
                callback.onCancel();
                return unit;
        }
    }
}
