package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reset dialog's confirm: resets the settings and closes the dialog.
 */
public final class ResetAction implements Function0 {
    public final int kind;
    public final Function0 onReset;
    public final MutableState dialogShown;

    public ResetAction(int kind, Function0 onReset, MutableState dialogShown) {
        this.kind = kind;
        this.onReset = onReset;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object invoke() {
        onReset.invoke();
        dialogShown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
