package unnamed;

import com.sytarix.bannerandbarter.platform.AccountActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The account screens' top bar (kind 0): a back button that leaves the activity cancelled.
 */
public final class p2 implements Function2 {
    public final int kind;
    public final AccountActivity activity;

    public p2(int kind, AccountActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        LayoutNode.emit(composer, RowKt.rowMeasurePolicy(Arrangements.top, Alignments.CENTER_VERTICALLY, composer, 0),
                Paddings.all(ColorScheme.FILL_MAX_WIDTH, 8.0F), () -> AccountComponentsKt.AccountUtilityButton(() -> {
                    activity.cancelAndFinish();
                    return Unit.INSTANCE;
                }, Modifiers.INSTANCE, true, ComposableLambdas.composableLambda(-1848373421, new StringResourceTextLambda(20), composer), composer, 0, 0));
        return Unit.INSTANCE;
    }
}
