package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The landing screen's button actions: 0 confirm the landing (the dialog's confirm), 1 previous
 * candidate, 2 next candidate, 3 retry the preview, 4 open the confirmation.
 */
public final class LandingCallback implements Function0 {
    public final LandingScreen screen;
    public final int kind;

    public LandingCallback(LandingScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                screen.confirmSelection();
                break;
            case 1:
                screen.onAction("landing.previous");
                break;
            case 2:
                screen.onAction("landing.next");
                break;
            case 3:
                screen.onAction("landing.retry");
                break;
            default:
                screen.onAction("landing.confirmation.open");
                break;
        }
        return Unit.INSTANCE;
    }
}
