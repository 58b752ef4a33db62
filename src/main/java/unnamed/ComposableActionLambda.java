/*
 * Stores the arguments of a button call so the call can be replayed as a two-argument function of
 * a Composer and an Integer. invoke sends kind 0 to SecondaryButton and every other kind to
 * UtilityButton, passing the same stored content, theme, enabled flag, action and slot to either
 * one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final Function0 content;
    public final ValueCodec theme;
    public final boolean enabled;
    public final Function3 action;
    public final int flags;
    public final int slot;

    public ComposableActionLambda(Function0 content, ValueCodec theme, boolean enabled, Function3 action, int flags, int slot, int kind) {
        this.kind = kind;
        this.content = content;
        this.theme = theme;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Bit 0 is set on the stored flags before updateChangedFlags sees them, so flags 6
                // goes in as 7; the Integer argument is only null-checked and otherwise ignored.
                int p = KeyCodeMapper.updateChangedFlags(flags | 1);
                AccountComponentsKt.SecondaryButton(this.content, this.theme, this.enabled, this.action, composer, p, this.slot);
                return unit;
            default:
                Function3 coroutineScope = this.action;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int p2 = KeyCodeMapper.updateChangedFlags(flags | 1);
                AccountComponentsKt.UtilityButton(this.content, this.theme, this.enabled, coroutineScope, composer2, p2, this.slot);
                return unit;
        }
    }
}
