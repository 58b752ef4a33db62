package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * The input a screen passes on after its stage: the back key goes to the activity's back
 * navigation (throttled there).
 */
public final class ActivityInput implements InputSink {
    public static final int KEYCODE_BACK = 4;

    public final int kind;
    public final MainActivity activity;

    public ActivityInput(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean keyDown(int keycode) {
        if (keycode != KEYCODE_BACK) {
            return false;
        }
        activity.tryAcquireThrottle();
        return true;
    }
}
