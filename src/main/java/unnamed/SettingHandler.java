package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a text setting's new value to onAction as (key, value), once per distinct value.
 */
public final class SettingHandler implements Function1 {
    public final CacheMap sent;
    public final SettingDef setting;
    public final Function1 onAction;
    public final int kind;

    public SettingHandler(CacheMap sent, SettingDef setting, Function1 onAction, int kind) {
        this.sent = sent;
        this.setting = setting;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (!sent.containsKey(setting.key) || !java.util.Objects.equals(sent.get(setting.key), value)) {
            sent.put(setting.key, value);
            onAction.invoke(new Pair(setting.key, value));
        }
        return Unit.INSTANCE;
    }
}
