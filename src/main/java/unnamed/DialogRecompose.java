package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of AccountDialog.
 */
public final class DialogRecompose implements Function2 {
    public final String title;
    public final String firstLabel;
    public final String secondLabel;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final int flags;

    public DialogRecompose(String title, String firstLabel, String secondLabel, Function0 onFirstClick, Function0 onSecondClick, int flags) {
        this.title = title;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AccountComponentsKt.AccountDialog(title, firstLabel, secondLabel, onFirstClick, onSecondClick, (Composer) composer, KeyCodeMapper.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
