package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Called by the gameplay sync once a landing is confirmed: the activity moves on from the coastal
 * screen to the founding screen of the new settlement.
 */
public final class LifecycleCallback implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public LifecycleCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            activity.landingRoute = false;
            OutcomeCallbackFactory history = activity.routeHistory;
            if (history.current == CoastalRoute.INSTANCE) {
                history.current = FoundingRoute.INSTANCE;
            }
            PlatformServices.app.queueRunnable(new MainActivityAction(activity, 6));
        });
        return Unit.INSTANCE;
    }
}
