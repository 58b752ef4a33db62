package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountPrimaryButton.
 */
public final class PrimaryButtonRecompose implements Function2 {
    public final Function0 onClick;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final boolean pending;
    public final Function3 content;
    public final int flags;
    public final int defaults;

    public PrimaryButtonRecompose(Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function3 content, int flags, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pending = pending;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountPrimaryButton(onClick, modifier, enabled, pending, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
