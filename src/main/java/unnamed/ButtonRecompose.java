package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountButton.
 */
public final class ButtonRecompose implements Function2 {
    public final ButtonVariant variant;
    public final Function0 onClick;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final boolean pending;
    public final Function3 content;
    public final int flags;

    public ButtonRecompose(ButtonVariant variant, Function0 onClick, ValueCodec modifier, boolean enabled, boolean pending, Function3 content, int flags) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pending = pending;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountButton(variant, onClick, modifier, enabled, pending, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
