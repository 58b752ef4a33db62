package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A founder row's button: assigns that founder (kind 17).
 */
public final class CallbackLambda implements Function0 {
    public final int kind;
    public final SettlementFoundingScreen screen;
    public final FounderRowViewState row;

    public CallbackLambda(int kind, SettlementFoundingScreen screen, FounderRowViewState row) {
        this.kind = kind;
        this.screen = screen;
        this.row = row;
    }

    @Override
    public Object invoke() {
        screen.requestFounder(row.founderId);
        return Unit.INSTANCE;
    }
}
