package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsPanels.SettingRow.
 */
public final class SettingRowRestart implements Function2 {
    public final String title;
    public final ValueCodec modifier;
    public final String subtitle;
    public final boolean contentBelow;
    public final ComposableContent content;
    public final int changedFlags;
    public final int defaults;

    public SettingRowRestart(String title, ValueCodec modifier, String subtitle, boolean contentBelow, ComposableContent content, int changedFlags, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.contentBelow = contentBelow;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsPanels.SettingRow(title, modifier, subtitle, contentBelow, content, (Composer) composer, KeyCodeMapper.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
