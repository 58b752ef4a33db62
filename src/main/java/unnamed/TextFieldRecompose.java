package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountTextField.
 */
public final class TextFieldRecompose implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final ValueCodec fieldModifier;
    public final ValueCodec modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean isError;
    public final Function2 label;
    public final Function2 supportingText;
    public final ContentProviderFactory factory;
    public final KeyboardOptions keyboardOptions;
    public final OptionalLayoutOwner keyboardActions;
    public final int flags;
    public final int flags1;
    public final int defaults;

    public TextFieldRecompose(String value, Function1 onValueChange, ValueCodec fieldModifier, ValueCodec modifier, boolean enabled, boolean singleLine, boolean isError, Function2 label, Function2 supportingText, ContentProviderFactory factory, KeyboardOptions keyboardOptions, OptionalLayoutOwner keyboardActions, int flags, int flags1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.fieldModifier = fieldModifier;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.isError = isError;
        this.label = label;
        this.supportingText = supportingText;
        this.factory = factory;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags = flags;
        this.flags1 = flags1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountTextField(value, onValueChange, fieldModifier, modifier, enabled, singleLine, isError, label, supportingText, factory,
                keyboardOptions, keyboardActions, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1), KeyCodeMapper.updateChangedFlags(flags1), defaults);
        return Unit.INSTANCE;
    }
}
