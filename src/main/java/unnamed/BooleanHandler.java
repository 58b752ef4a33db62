package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of a switch row that cannot be changed: it reports its on/off state (kind 1).
 */
public final class BooleanHandler implements Function1 {
    public final int kind;
    public final boolean checked;

    public BooleanHandler(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfiguration) receiver).checked = checked;
        return Unit.INSTANCE;
    }
}
