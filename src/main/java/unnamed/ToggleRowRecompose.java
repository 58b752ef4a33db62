package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of CardComponents.ToggleRow.
 */
public final class ToggleRowRecompose implements Function2 {
    public final String title;
    public final boolean checked;
    public final LayoutScope colors;
    public final ValueCodec modifier;
    public final Function3 leadingIcon;
    public final Function0 onCheckedChange;
    public final int changed;

    public ToggleRowRecompose(String title, boolean checked, LayoutScope colors, ValueCodec modifier, Function3 leadingIcon, Function0 onCheckedChange, int changed) {
        this.title = title;
        this.checked = checked;
        this.colors = colors;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CardComponents.ToggleRow(title, checked, colors, modifier, leadingIcon, onCheckedChange, (Composer) composer, KeyCodeMapper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
