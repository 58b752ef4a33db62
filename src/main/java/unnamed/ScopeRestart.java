package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsPanels.ScopeContent (kind 0 after the sessions section, 1 otherwise).
 */
public final class ScopeRestart implements Function2 {
    public final FontMode section;
    public final SettingsStore settings;
    public final Function2 onChange;
    public final Function0 onReset;
    public final Function1 onAction;
    public final int changedFlags;
    public final int kind;

    public ScopeRestart(FontMode section, SettingsStore settings, Function2 onChange, Function0 onReset, Function1 onAction, int changedFlags, int kind) {
        this.section = section;
        this.settings = settings;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsPanels.ScopeContent(section, settings, onChange, onReset, onAction, (Composer) composer, KeyCodeMapper.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
