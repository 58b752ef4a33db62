package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads holder's current value when called.
 */
public final class StateUpdater implements Function0 {
    public final MutableState holder;
    public final int kind;

    public StateUpdater(MutableState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
