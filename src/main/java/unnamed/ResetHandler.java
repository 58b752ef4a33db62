package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reset dialog's visibility: kinds 10 (keep settings) and 11 (dismissed) close it, 12 (the
 * reset button) opens it.
 */
public final class ResetHandler implements Function0 {
    public final MutableState dialogShown;
    public final int kind;

    public ResetHandler(MutableState dialogShown, int kind) {
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dialogShown.setValue(kind == 12);
        return Unit.INSTANCE;
    }
}
