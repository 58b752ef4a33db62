package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsPanels.ChoicePicker.
 */
public final class PickerRestart implements Function2 {
    public final String label;
    public final Object value;
    public final java.util.List choices;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int kind;

    public PickerRestart(String label, Object value, java.util.List choices, Function1 onSelect, int changedFlags, int kind) {
        this.label = label;
        this.value = value;
        this.choices = choices;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsPanels.ChoicePicker(label, value, choices, onSelect, (Composer) composer, KeyCodeMapper.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
