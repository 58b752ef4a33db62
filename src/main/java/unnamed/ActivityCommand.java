package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * A title utility that opens the account settings: kind 1 at the accessibility section, kind 2 at
 * the start. Runs on the UI thread.
 */
public final class ActivityCommand implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityCommand(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        String section = kind == 1 ? "accessibility" : null;
        activity.runOnUiThread(() -> activity.openAccount("settings", section));
    }
}
