package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A segment's semantics: a radio button, selected or not, described by its setting, label and state; disabled or clickable. */
public final class ChoiceSemanticsBlock implements Function1 {
    public final boolean selected;
    public final String stateDescription;
    public final String description;
    public final boolean enabled;
    public final Function0 onClick;

    public ChoiceSemanticsBlock(boolean selected, String stateDescription, String description, boolean enabled, Function0 onClick) {
        this.selected = selected;
        this.stateDescription = stateDescription;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfiguration config = (SemanticsConfiguration) receiver;
        config.role = 3;
        config.checked = selected;
        config.stateDescription = stateDescription;
        config.contentDescription = description;
        config.disabled = !enabled;
        if (enabled) {
            config.onClick = onClick;
        }
        return Unit.INSTANCE;
    }
}
