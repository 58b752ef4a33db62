package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the latest value it is given (a measured size) in holder.
 */
public final class SetupScopeCall implements Function1 {
    public final MutableState holder;
    public final int kind;

    public SetupScopeCall(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setValue(value);
        return Unit.INSTANCE;
    }
}
