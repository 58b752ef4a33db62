package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows or hides the password being typed.
 */
public final class VisibilityToggle implements Function0 {
    public final MutableState visible;
    public final int kind;

    public VisibilityToggle(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        visible.setValue(!(Boolean) visible.getValue());
        return Unit.INSTANCE;
    }
}
