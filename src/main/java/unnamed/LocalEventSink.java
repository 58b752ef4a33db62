package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The controller's own event sink, used when the host gives none: events wait in the queue and
 * each update turns them into captions; a music phase is only recorded (audio output is a plain
 * stand-in).
 */
public final class LocalEventSink implements GameEventSink {
    public final AudioSetup setup;
    public final CueQueue queue = new CueQueue(1);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public Playback playback;
    public ResourcePair resources;
    public boolean paused;

    public LocalEventSink(AudioSetup setup) {
        this.setup = setup;
    }

    @Override
    public void post(GameEvent event) {
        synchronized (queue) {
            if (!queue.closed && !paused && setup.options.captions) {
                queue.items.addLast(event);
            }
        }
    }

    @Override
    public void play(AudioPhase phase) {
        if (closed.get()) {
            return;
        }
        Playback current = playback;
        if (current != null && current.phase == phase && current.playing) {
            return;
        }
        if (current != null) {
            current.stop();
        }
        playback = new Playback(phase);
    }

    public void update() {
        if (paused || !setup.options.captions) {
            synchronized (queue) {
                queue.items.clear();
            }
            return;
        }
        while (true) {
            GameEvent event;
            synchronized (queue) {
                event = (GameEvent) queue.items.pollFirst();
            }
            if (event == null) {
                return;
            }
            setup.captions.caption("visual.audio.available");
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
