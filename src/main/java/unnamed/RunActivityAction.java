package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * Runs a screen's request to the activity on the UI thread: OpenSettings opens the settings.
 */
public final class RunActivityAction implements Runnable {
    public final Object action;
    public final MainActivity activity;

    public RunActivityAction(Object action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (action instanceof OpenSettings) {
            activity.openAccount("settings", null);
        }
    }
}
