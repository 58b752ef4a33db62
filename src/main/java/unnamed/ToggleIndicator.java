package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The switch drawn at the end of a switch row; the row itself takes the taps.
 */
public final class ToggleIndicator implements Function2 {
    public final boolean checked;
    public final boolean enabled;

    public ToggleIndicator(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountSwitch(checked, null, Modifiers.INSTANCE, enabled, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
