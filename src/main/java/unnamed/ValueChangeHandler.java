package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Hands a new value of one setting to onChange (key, value). Kinds: 0 a switch, 1 a three-state
 * choice, 2 a numeric option, 3 a text option.
 */
public final class ValueChangeHandler implements Function1 {
    public final Function2 onChange;
    public final SettingDef setting;
    public final int kind;

    public ValueChangeHandler(Function2 onChange, SettingDef setting, int kind) {
        this.onChange = onChange;
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onChange.invoke(setting.key, value);
        return Unit.INSTANCE;
    }
}
