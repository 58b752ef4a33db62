// Stands in for libGDX's Android audio backend (AndroidAudio: SoundPool + AudioManager); no sound reaches a device.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;

/**
 * Starts sounds as Task handles and pauses, resumes or releases all of them together. service is
 * the system AudioManager (null when audio is disabled).
 */
public class AudioBackend {
    public final AudioManager service;
    public final ArrayList<Task> tasks = new ArrayList<>();
    public boolean released;

    public AudioBackend(Context context, ApplicationConfig config) {
        this.service = context != null && (config == null || !config.audioDisabled)
                ? (AudioManager) context.getSystemService(Context.AUDIO_SERVICE) : null;
    }

    /**
     * Returns null once released or when audio is disabled, so callers treat the sound as not
     * started.
     */
    public synchronized Task start(PlaybackRequest request) {
        if (released || service == null) {
            return null;
        }
        tasks.removeIf(task -> !task.isActive());
        Task task = new Task(request.volume, request.loop, request.variant.durationMillis);
        tasks.add(task);
        return task;
    }

    public synchronized void pause() {
        for (Task task : tasks) {
            task.pause();
        }
    }

    public synchronized void resume() {
        for (Task task : tasks) {
            task.resume();
        }
    }

    public synchronized void release() {
        released = true;
        for (Task task : tasks) {
            task.stop();
        }
        tasks.clear();
    }
}
