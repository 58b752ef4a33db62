package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * Runs a screen's title action on the UI thread: opens the account screen in its mode (OpenSettings:
 * the settings).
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
        activity.openAccount(((TitleAction) action).accountMode, null);
    }
}
