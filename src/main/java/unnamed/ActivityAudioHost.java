package unnamed;

import com.sytarix.bannerandbarter.platform.MainActivity;

/**
 * The activity side of the local audio path: game events become captions on the current screen.
 */
public final class ActivityAudioHost {
    public final MainActivity activity;
    public final CaptionBindings bindings;

    public ActivityAudioHost(MainActivity activity, CaptionBindings bindings) {
        this.activity = activity;
        this.bindings = bindings;
    }

    public void caption(String key) {
        bindings.announce(null, key);
    }
}
