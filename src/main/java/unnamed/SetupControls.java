package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The setup screen's controls: the resume question as an action dialog, the step's main button
 * (showing pending while a request runs) and the back button.
 */
public final class SetupControls {
    private SetupControls() {
    }

    public static void ChoiceDialog(String question, String message, List actions, Function0 onDismiss, Composer composer, int changed) {
        AccountComponentsKt.AccountActionDialog(question, message, actions, onDismiss, composer, changed);
    }

    /** Bit 2 of defaults leaves the modifier out. */
    public static void LoadingButton(Function0 onClick, ValueCodec modifier, boolean enabled, boolean loading, Function3 content, Composer composer,
            int changed, int defaults) {
        AccountComponentsKt.AccountPrimaryButton(onClick, (defaults & 2) != 0 || modifier == null ? ColorScheme.FILL_MAX_WIDTH : modifier, enabled,
                loading, content, composer, 0, 0);
    }

    /** Bits of defaults leave arguments out: 2 the modifier, 4 enabled (true). */
    public static void BackButton(Function0 onClick, ValueCodec modifier, boolean enabled, Function3 content, Composer composer, int changed,
            int defaults) {
        AccountComponentsKt.AccountSecondaryButton(onClick, (defaults & 2) != 0 || modifier == null ? Modifiers.INSTANCE : modifier,
                (defaults & 4) != 0 || enabled, content, composer, 0, 0);
    }
}
