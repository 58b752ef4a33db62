package unnamed;

import android.media.AudioFocusRequest;

/**
 * A granted or pending audio focus request and the focus state that made it (whose service is the
 * AudioManager that must abandon it).
 */
public final class AudioFocusHandle {
    public final AudioSceneState callbacks;
    public final AudioFocusRequest request;

    public AudioFocusHandle(AudioSceneState callbacks, AudioFocusRequest request) {
        this.callbacks = callbacks;
        this.request = request;
    }
}
