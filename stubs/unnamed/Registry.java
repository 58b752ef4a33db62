// Stands in for androidx.lifecycle.LifecycleRegistry (only the started/stopped states are tracked).
package unnamed;

import java.util.ArrayList;

/**
 * Keeps the observers of one owner and tells ElementListeners when the owner starts and stops.
 * An observer registered while the owner is started is told onStart at once.
 */
public final class Registry {
    public final TreeNode owner;
    public final ArrayList<TreeListener> observers = new ArrayList<>();
    public boolean started;

    public Registry(TreeNode owner) {
        this.owner = owner;
    }

    public void register(TreeListener observer) {
        observers.add(observer);
        if (started && observer instanceof ElementListener) {
            ((ElementListener) observer).onStart(owner);
        }
    }

    public void setStarted(boolean started) {
        if (this.started == started) {
            return;
        }
        this.started = started;
        for (TreeListener observer : new ArrayList<>(observers)) {
            if (!(observer instanceof ElementListener)) {
                continue;
            }
            if (started) {
                ((ElementListener) observer).onStart(owner);
            } else {
                ((ElementListener) observer).onStop(owner);
            }
        }
    }

    /**
     * Moves to the state after event (handleLifecycleEvent): started from ON_START until ON_STOP.
     */
    public void handleEvent(LifecycleEvent event) {
        switch (event) {
            case ON_START, ON_RESUME, ON_PAUSE -> setStarted(true);
            case ON_CREATE, ON_STOP, ON_DESTROY -> setStarted(false);
            default -> throw new IllegalArgumentException(event + " is not a state change");
        }
    }
}
