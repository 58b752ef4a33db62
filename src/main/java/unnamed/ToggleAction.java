package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A toggle row's tap: runs the row's change action (kind 1).
 */
public final class ToggleAction implements Function0 {
    public final boolean checked;
    public final Function0 onCheckedChange;
    public final int kind;

    public ToggleAction(boolean checked, Function0 onCheckedChange, int kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke();
        return Unit.INSTANCE;
    }
}
