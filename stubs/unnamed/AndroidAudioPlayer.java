// Stands in for libGDX's Android audio backend. Audio output is a plain stand-in: the engine side
// plays nothing itself (the app's audio runs through AudioSceneManager); pause and resume only
// keep the state.
package unnamed;

import android.content.Context;

public class AndroidAudioPlayer {
    public final Context context;
    public boolean paused;

    public AndroidAudioPlayer(Context context, ApplicationConfig config) {
        this.context = context;
    }

    protected AndroidAudioPlayer() {
        this.context = null;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void dispose() {
        paused = true;
    }
}
