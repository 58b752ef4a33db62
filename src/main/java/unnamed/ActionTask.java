/*
 * Wraps an action and the callback to pass it, so that running the task invokes the action with
 * that callback and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask implements Producer {
    public final int kind;
    public final Continuation2 action;
    public final FontMode callback;

    public ActionTask(int kind, Continuation2 action, FontMode callback) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FontMode callback = this.callback;
        Continuation2 action = this.action;
        // Both branches do the same thing, so kind 0 and every other kind behave identically and
        // kind does not change the outcome.
        switch (i) {
            case 0:
                action.invoke(callback);
                return unit;
            default:
                action.invoke(callback);
                return unit;
        }
    }
}
