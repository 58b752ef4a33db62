package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps whether the field (kind 7) or button (kind 8) holds the focus in its state.
 */
public final class PressHandler implements Function1 {
    public final MutableState focused;
    public final int kind;

    public PressHandler(MutableState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object hasFocus) {
        focused.setValue(Boolean.TRUE.equals(hasFocus));
        return Unit.INSTANCE;
    }
}
