package unnamed;

/**
 * Shared lambda for two account buttons. Kind 0 renders SecondaryButton; any other kind renders
 * UtilityButton, with the action field passed as a CoroutineScope.
 */
public final class ComposableActionLambda implements Function2 {
    public final int kind;
    public final Producer content;
    public final ValueCodec theme;
    public final boolean enabled;
    public final ThreeArgFunction action;
    public final int flags;
    public final int slot;

    public ComposableActionLambda(Producer content, ValueCodec theme, boolean enabled, ThreeArgFunction action, int flags, int slot, int kind) {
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
                int p = KeyCodeMapper.updateChangedFlags(flags | 1);
                AccountComponentsKt.SecondaryButton(this.content, this.theme, this.enabled, this.action, composer, p, this.slot);
                return unit;
            default:
                // For non-zero kinds the stored action must be a CoroutineScope, or this cast
                // throws ClassCastException.
                CoroutineScope coroutineScope = (CoroutineScope) this.action;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int p2 = KeyCodeMapper.updateChangedFlags(flags | 1);
                AccountComponentsKt.UtilityButton(this.content, this.theme, this.enabled, coroutineScope, composer2, p2, this.slot);
                return unit;
        }
    }
}
