package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountActionDialog: calls it again with the same arguments.
 */
public final class ActionDialogRecompose implements Function2 {
    public final String title;
    public final String message;
    public final java.util.List actions;
    public final Function0 onDismiss;
    public final int flags;
    public final int kind;

    public ActionDialogRecompose(String title, String message, java.util.List actions, Function0 onDismiss, int flags, int kind) {
        this.title = title;
        this.message = message;
        this.actions = actions;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountActionDialog(title, message, actions, onDismiss, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
