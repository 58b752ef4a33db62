// Stands in for the suspending function UiSkinLoader modes 3 and 4 (nothing builds them) refer to:
// it completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Subscriptions {
    private Subscriptions() {
    }

    public static Object subscribe(Continuation continuation, Handler handler, Subscriber subscriber) {
        return Unit.INSTANCE;
    }
}
