package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action when its button changes (is clicked while enabled); kind 1.
 */
public final class ChangeCallback extends InputHandler {
    public final int kind;
    public final Function0 action;

    public ChangeCallback(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void changed(ActorEvent event, AlphaState actor) {
        action.invoke();
    }
}
