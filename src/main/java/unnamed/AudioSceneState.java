package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.jvm.functions.Function1;

/**
 * Audio focus of the application. activate() asks for focus; every change of the focus state goes
 * to sceneDelegate (the AudioSceneManager's focus callback) while audio is active. The application
 * clears sceneDelegate and abandons the request when it goes to the background.
 */
public final class AudioSceneState implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager service;
    public final Function1 onFocus;
    public Function1 sceneDelegate;
    public AudioFocusState pendingScene;
    public AudioFocusHandle focusRequest;

    public AudioSceneState(Context context, Function1 onFocus) {
        this.service = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.onFocus = onFocus;
    }

    public final synchronized void activate() {
        sceneDelegate = onFocus;
        if (focusRequest == null) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(this)
                    .build();
            focusRequest = new AudioFocusHandle(this, request);
            int result = service.requestAudioFocus(request);
            transition(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED ? AudioFocusState.GAINED : AudioFocusState.LOST);
        }
    }

    /**
     * Records the new state and passes it on once; a repeated state is not passed on again.
     */
    public final synchronized void transition(AudioFocusState state) {
        if (state == pendingScene) {
            return;
        }
        pendingScene = state;
        Function1 delegate = sceneDelegate;
        if (delegate != null) {
            delegate.invoke(state);
        }
    }

    @Override
    public void onAudioFocusChange(int change) {
        switch (change) {
            case AudioManager.AUDIOFOCUS_GAIN:
                transition(AudioFocusState.GAINED);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                transition(AudioFocusState.DUCKED);
                break;
            default:
                transition(AudioFocusState.LOST);
                break;
        }
    }
}
