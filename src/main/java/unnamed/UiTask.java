package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * Work the game posts to the UI thread. Kind 6 announces a caption through the accessibility
 * bridge of the GL view, or keeps it for the bridge while it is not attached yet.
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Object payload;

    public UiTask(int kind, MainActivity activity, Object payload) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        CharSequence text = (CharSequence) payload;
        if (activity.accessibilityBridge != null) {
            activity.accessibilityBridge.announce(text);
        } else {
            ((ArrayQueue) activity.pendingAccessibility.announcements).addLast(text);
        }
    }
}
