package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountSecondaryButton (kind 0) and AccountUtilityButton (kind 1).
 */
public final class VariantButtonRecompose implements Function2 {
    public final Function0 onClick;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final Function3 content;
    public final int flags;
    public final int defaults;
    public final int kind;

    public VariantButtonRecompose(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, int flags, int defaults, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            AccountComponentsKt.AccountSecondaryButton(onClick, modifier, enabled, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1), defaults);
        } else {
            AccountComponentsKt.AccountUtilityButton(onClick, modifier, enabled, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
