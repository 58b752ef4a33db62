package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountMessage.
 */
public final class MessageRecompose implements Function2 {
    public final int flags;
    public final int kind;
    public final String message;

    public MessageRecompose(int flags, int kind, String message) {
        this.flags = flags;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountMessage(message, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
