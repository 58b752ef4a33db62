package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.List;

/**
 * Work MainActivity posts to its UI thread. Kind 5 hands a screen's menu entries to the
 * accessibility bridge (or keeps them until it is attached); kind 7 carries out a pending action
 * of the game shell.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Object argument;

    public ActivityTask(int kind, MainActivity activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 5) {
            AccessibilityQueue queue = activity.pendingAccessibility;
            if (!queue.attached || activity.accessibilityBridge == null) {
                queue.pendingNodes = (List) argument;
                return;
            }
            activity.accessibilityBridge.setItems((List) argument);
            return;
        }
        if (argument == PendingAction.DISPLAY) {
            activity.openAccount("settings", null);
        }
    }
}
