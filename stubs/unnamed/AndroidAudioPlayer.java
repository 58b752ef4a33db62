// Stands in for libGDX's Android audio backend. Audio output is a plain stand-in: the engine side
// plays nothing itself (the app's audio runs through AudioSceneManager); pause and resume only
// keep the state.
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

public class AndroidAudioPlayer {
    public final Context context;
    public boolean paused;

    public AndroidAudioPlayer(Context context, ApplicationConfig config) {
        this.context = context;
    }

    protected AndroidAudioPlayer() {
        this.context = null;
    }

    /**
     * A sound loaded into a sound pool, released by unloading it.
     */
    public SoundPoolHandle openLazy(AssetFile file) {
        SoundPool pool = new SoundPool.Builder().setMaxStreams(16)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
        try (AssetFileDescriptor descriptor = file.assets.openFd(file.path)) {
            return new SoundPoolHandle(pool, pool.load(descriptor, 1));
        } catch (IOException e) {
            throw new IllegalArgumentException("Error loading audio file: " + file, e);
        }
    }

    /**
     * Engine music is not used: music plays through the app's audio scenes.
     */
    public DataWrapper openDirect(AssetFile file) {
        throw new UnsupportedOperationException("Engine music is not used: " + file);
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
