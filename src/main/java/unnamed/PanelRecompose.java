package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountPanel.
 */
public final class PanelRecompose implements Function2 {
    public final AccountVariant variant;
    public final ValueCodec modifier;
    public final Function3 content;
    public final int flags;
    public final int kind;

    public PanelRecompose(AccountVariant variant, ValueCodec modifier, Function3 content, int flags, int kind) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountPanel(variant, modifier, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
