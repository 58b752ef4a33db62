package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of AccountTextFieldWithAction.
 */
public final class TextFieldActionRecompose implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final ValueCodec modifier;
    public final ValueCodec rowModifier;
    public final ValueCodec fieldModifier;
    public final ValueCodec actionModifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final Function2 label;
    public final ContentProviderFactory factory;
    public final KeyboardOptions keyboardOptions;
    public final OptionalLayoutOwner keyboardActions;
    public final Function3 actionContent;
    public final int flags;
    public final int defaults;

    public TextFieldActionRecompose(String value, Function1 onValueChange, Function0 onAction, ValueCodec modifier, ValueCodec rowModifier, ValueCodec fieldModifier, ValueCodec actionModifier, boolean enabled, boolean singleLine, Function2 label, ContentProviderFactory factory, KeyboardOptions keyboardOptions, OptionalLayoutOwner keyboardActions, Function3 actionContent, int flags, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.modifier = modifier;
        this.rowModifier = rowModifier;
        this.fieldModifier = fieldModifier;
        this.actionModifier = actionModifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.label = label;
        this.factory = factory;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.actionContent = actionContent;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountTextFieldWithAction(value, onValueChange, onAction, modifier, rowModifier, fieldModifier, actionModifier, enabled,
                singleLine, label, factory, keyboardOptions, keyboardActions, actionContent, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
