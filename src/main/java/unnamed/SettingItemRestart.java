package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsPanels.SettingItem.
 */
public final class SettingItemRestart implements Function2 {
    public final SettingDef setting;
    public final SettingsStore settings;
    public final Function2 onChange;
    public final boolean enabled;
    public final Function1 onAction;
    public final int changedFlags;

    public SettingItemRestart(SettingDef setting, SettingsStore settings, Function2 onChange, boolean enabled, Function1 onAction, int changedFlags) {
        this.setting = setting;
        this.settings = settings;
        this.onChange = onChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsPanels.SettingItem(setting, settings, onChange, enabled, onAction, (Composer) composer, KeyCodeMapper.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
