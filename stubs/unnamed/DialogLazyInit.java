// Stands in for ComponentDialog's lazy initializers: kind 0 its back invoker, kind 1 its back-press dispatcher (falling back to the dialog's own back handling).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogLazyInit implements Function0 {
    public final LifecycleDialog dialog;
    public final int kind;

    public DialogLazyInit(LifecycleDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new BackInvoker(dialog.getProvider());
        }
        return new BackPressedDispatcher(() -> LifecycleDialog.callSuperOnBackPressed(dialog));
    }
}
