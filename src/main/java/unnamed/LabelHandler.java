package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of a switch row: its label, and its state (on / off), or why it is unavailable.
 */
public final class LabelHandler implements Function1 {
    public final String label;
    public final boolean enabled;
    public final String stateLabel;
    public final String unavailableLabel;
    public final int kind;

    public LabelHandler(String label, boolean enabled, String stateLabel, String unavailableLabel, int kind) {
        this.label = label;
        this.enabled = enabled;
        this.stateLabel = stateLabel;
        this.unavailableLabel = unavailableLabel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfiguration config = (SemanticsConfiguration) receiver;
        config.contentDescription = label;
        config.stateDescription = enabled ? stateLabel : unavailableLabel;
        return Unit.INSTANCE;
    }
}
