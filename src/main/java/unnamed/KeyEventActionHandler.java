/*
 * A Function1 whose kind picks one of five jobs, with first and second holding that job's inputs.
 * Kinds 0 and 3 handle key events and return a boolean: kind 0 clears the selection on Back while
 * in selection mode, and kind 3 turns D-pad keys into focus moves. Kind 1 creates a context job
 * with a new id. Kind 2 unregisters a listener under its registry's lock. Any other kind records a
 * status code from a failure and cancels a task.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class KeyEventActionHandler implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Creates the D-pad focus handler, kind 3; the parameters are named second and then first, to
     * match the fields they fill.
     */
    public KeyEventActionHandler(FocusController second, ModeSource first) {
        super();
        this.kind = 3;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Starts as true; each branch that doesn't act sets it to false.
        boolean handled = true;
        switch (kind) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper) value).keyEvent;
                // Key code 4 is Android's Back key; only a Back event of type 1 while the mode is
                // Selection clears the selection.
                if (((ModeSource) this.first).getMode() == InputMode.Selection && keyEvent.getKeyCode() == 4 && AppUtils.keyEventType(keyEvent) == 1) {
                    ((SelectionTarget) this.second).select(null);
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                CoroutineContext context = (CoroutineContext) value;
                long id;
                // Ids come from a shared counter read and incremented under a lock, so two calls
                // here can't take the same value.
                synchronized (Synchronizer.lock) {
                    id = Synchronizer.counter++;
                }
                Continuation2 block = (Continuation2) this.first;
                Continuation2 cleanup = (Continuation2) this.second;
                return new ContextJob(id, context, block, cleanup);
            }
            case 2: {
                ListenerRegistry registry = (ListenerRegistry) this.first;
                // The remove runs under the registry's own lock, so it is ordered with other code
                // that holds that lock.
                Object lock = registry.lock;
                Listener listener = (Listener) this.second;
                synchronized (lock) {
                    ((ArrayList) registry.entries).remove(listener);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                KeyEvent keyEvent = ((KeyEventWrapper) value).keyEvent;
                FocusController navigation = (FocusController) this.second;
                // An event needs a device that supports source 513. A virtual device also needs
                // event source 33554433. The event type must be 2, and the source must not be 257.
                InputDevice device = keyEvent.getDevice();
                // Physical (or specially sourced virtual) keyboard key-down events only
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || keyEvent.getSource() == 33554433) && (AppUtils.keyEventType(keyEvent) == 2 && keyEvent.getSource() != 257))) {
                    // Key codes 19–22 are the D-pad up, down, left and right keys, each mapped to
                    // its own moveFocus direction; 23, D-pad center, resumes the observer if one
                    // is set.
                    if (DataConverter.matchesKeyCode(19, keyEvent)) {
                        handled = ((FocusController) navigation).moveFocus(5, true);
                    } else if (DataConverter.matchesKeyCode(20, keyEvent)) {
                        handled = ((FocusController) navigation).moveFocus(6, true);
                    } else if (DataConverter.matchesKeyCode(21, keyEvent)) {
                        handled = ((FocusController) navigation).moveFocus(3, true);
                    } else if (DataConverter.matchesKeyCode(22, keyEvent)) {
                        handled = ((FocusController) navigation).moveFocus(4, true);
                    } else if (DataConverter.matchesKeyCode(23, keyEvent)) {
                        // Center counts as handled even when no target is set.
                        SessionLifecycleObserver target = ((ModeSource) this.first).target;
                        if (target != null) {
                            ((SessionLifecycleObserver) target).resumeIfActive();
                        }
                    } else {
                        // Any other key passes through unhandled.
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                Throwable throwable = (Throwable) value;
                if (throwable instanceof StatusException) {
                    Tracker tracker = (Tracker) this.first;
                    int code = ((StatusException) throwable).code;
                    // The code is stored only if state still holds -256; the task is cancelled for
                    // every throwable.
                    tracker.state.compareAndSet(-256, code);
                }
                ((CancellableTask) this.second).cancel(false);
                return Unit.INSTANCE;
            }
        }
    }

    public KeyEventActionHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
