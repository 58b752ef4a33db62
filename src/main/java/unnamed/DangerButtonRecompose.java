package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountDangerButton.
 */
public final class DangerButtonRecompose implements Function2 {
    public final Function0 onClick;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final Function3 content;
    public final int flags;
    public final int kind;

    public DangerButtonRecompose(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, int flags, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountDangerButton(onClick, modifier, enabled, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
