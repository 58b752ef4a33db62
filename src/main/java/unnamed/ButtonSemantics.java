package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of an account button: disabled when not enabled; a pending button says it is busy.
 */
public final class ButtonSemantics implements Function1 {
    public final boolean enabled;
    public final boolean pending;

    public ButtonSemantics(boolean enabled, boolean pending) {
        this.enabled = enabled;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfiguration config = (SemanticsConfiguration) receiver;
        if (!enabled) {
            config.disabled = true;
        }
        if (pending) {
            config.stateDescription = "busy";
        }
        return Unit.INSTANCE;
    }
}
