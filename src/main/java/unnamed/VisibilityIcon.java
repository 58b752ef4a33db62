package unnamed;

import com.sytarix.bannerandbarter.R;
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
        Composer c = (Composer) composer;
        String description = StringResources.stringResource((Boolean) visible.getValue() ? R.string.hide_password : R.string.show_password, c);
        // AccountIcon draws with its own modifier, so the description sits on a box around it.
        ValueCodec described = SemanticsKt.semantics(Modifiers.INSTANCE, false, config -> {
            ((SemanticsConfiguration) config).contentDescription = description;
            return Unit.INSTANCE;
        });
        LayoutNode.emit(c, BoxKt.rememberBoxMeasurePolicy(Alignments.CENTER, false), described,
                () -> AccountComponentsKt.AccountIcon("icon.auth.password_visibility.compact", Modifiers.INSTANCE, 32.0F, c, 0));
        return Unit.INSTANCE;
    }
}
