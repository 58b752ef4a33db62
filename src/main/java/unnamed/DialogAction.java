package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One button of an action dialog: its label, its style, whether it is enabled, and its action.
 */
public final class DialogAction {
    public final String label;
    public final ButtonStyle style;
    public final boolean enabled;
    public final Function0 action;

    public DialogAction(String label, ButtonStyle style, boolean enabled, Function0 action) {
        this.label = label;
        this.style = style;
        this.enabled = enabled;
        this.action = action;
    }
}
