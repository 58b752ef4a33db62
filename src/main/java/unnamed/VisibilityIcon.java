package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The password visibility button's icon, described as what the button does.
 */
public final class VisibilityIcon implements Function3 {
    public final MutableState visible;
    public final int kind;

    public VisibilityIcon(MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String description = (Boolean) visible.getValue() ? "Hide password" : "Show password";
        AccountComponentsKt.AccountIcon("icon.auth.password_visibility.compact", SemanticsKt.semantics(Modifiers.INSTANCE, false, config -> {
            ((SemanticsConfiguration) config).contentDescription = description;
            return Unit.INSTANCE;
        }), 32.0F, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
