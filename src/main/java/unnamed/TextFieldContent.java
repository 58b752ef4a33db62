package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The field of a free-text setting (a quiet-hours time): it edits text, shows an error and the
 * format help while the text does not match. The text is stored by the row's effect.
 */
public final class TextFieldContent implements Function2 {
    public final boolean matches;
    public final String label;
    public final MutableState text;
    public final RegexChecker format;
    public final String stored;
    public final Function2 onChange;
    public final SettingDef setting;
    public final int kind;

    public TextFieldContent(boolean matches, String label, MutableState text, RegexChecker format, String stored, Function2 onChange,
            SettingDef setting, int kind) {
        this.matches = matches;
        this.label = label;
        this.text = text;
        this.format = format;
        this.stored = stored;
        this.onChange = onChange;
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        String value = text.getValue() == null ? "" : (String) text.getValue();
        AccountComponentsKt.AccountTextField(value, newValue -> {
            text.setValue(newValue);
            return Unit.INSTANCE;
        }, Modifiers.INSTANCE, ColorScheme.FILL_MAX_WIDTH, true, true, !matches, ComposableLambdas.composableLambda(1997378043, (kotlin.jvm.functions.Function2) (c, flags) -> {
            TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) c, 0, 262142);
            return Unit.INSTANCE;
        }, composer),
                ComposableLambdas.composableLambda(1997378044, new TimeFormatHelpLambda(matches), composer), null, null, null, composer, 0, 0, 0x1C00);
        return Unit.INSTANCE;
    }
}
