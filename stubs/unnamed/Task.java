// Stands in for a playing libGDX Music/Sound instance of the Android audio backend (no device output).
package unnamed;

/**
 * A started sound. It counts as playing until its length has passed (never, when it loops), while
 * it is neither paused nor stopped. Volume is kept as set.
 */
public final class Task {
    public final long durationMillis;
    public final boolean loop;
    public float volume;
    public boolean paused;
    public boolean stopped;
    public long playedMillis;
    public long resumedAt;

    public Task(float volume, boolean loop, long durationMillis) {
        this.volume = volume;
        this.loop = loop;
        this.durationMillis = durationMillis;
        this.resumedAt = System.currentTimeMillis();
    }

    public synchronized boolean isPlaying() {
        if (stopped || paused) {
            return false;
        }
        return loop || playedMillis + (System.currentTimeMillis() - resumedAt) < durationMillis;
    }

    /**
     * Active while not stopped and not run out: a paused sound is still active.
     */
    public synchronized boolean isActive() {
        return !stopped && (paused || isPlaying());
    }

    public synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    public synchronized void pause() {
        if (!paused && !stopped) {
            playedMillis += System.currentTimeMillis() - resumedAt;
            paused = true;
        }
    }

    public synchronized void resume() {
        if (paused && !stopped) {
            resumedAt = System.currentTimeMillis();
            paused = false;
        }
    }

    public synchronized void stop() {
        stopped = true;
    }
}
