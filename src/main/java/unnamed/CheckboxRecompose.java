package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountCheckbox.
 */
public final class CheckboxRecompose implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final int flags;

    public CheckboxRecompose(boolean checked, Function1 onCheckedChange, ValueCodec modifier, boolean enabled, int flags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountCheckbox(checked, onCheckedChange, modifier, enabled, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
