// Stands in for libGDX's GestureDetector as MotionEventRouter feeds it: down, drag (reset) and up of
// a pointer; it keeps where the gesture started (pointA) and last was (pointB), when it started,
// whether it is active or dragging, the positions tracked for its velocity, and whether it was
// cancelled.
package unnamed;

import java.util.ArrayList;

public final class GestureRecognizer {
    public final RecognizerConfig config;
    public final Tracker tracker = new Tracker();
    public final State state = new State();
    public long startTime;
    public boolean isActive;
    public boolean isDragging;
    public boolean cancelled;
    public int pointer = -1;

    public GestureRecognizer(RecognizerConfig config) {
        this.config = config;
    }

    public void down(float x, float y, int pointer) {
        this.pointer = pointer;
        config.pointA.x = x;
        config.pointA.y = y;
        config.pointB.x = x;
        config.pointB.y = y;
        startTime = System.nanoTime();
        state.timestamp = startTime;
        tracker.clear();
        tracker.add(x, y, startTime);
        isActive = true;
        isDragging = false;
        cancelled = false;
    }

    public void reset(float x, float y, int pointer, int button) {
        if (pointer != this.pointer || cancelled) {
            return;
        }
        config.pointB.x = x;
        config.pointB.y = y;
        state.timestamp = System.nanoTime();
        tracker.add(x, y, state.timestamp);
        isDragging = true;
    }

    public void up(float x, float y, int pointer) {
        if (pointer != this.pointer) {
            return;
        }
        config.pointC.x = x;
        config.pointC.y = y;
        tracker.add(x, y, System.nanoTime());
        isActive = false;
        isDragging = false;
        this.pointer = -1;
    }

    /** The positions of the gesture with their times, for its velocity. */
    public static final class Tracker {
        public final ArrayList<Sample> samples = new ArrayList<>();

        public void add(float x, float y, long time) {
            samples.add(new Sample(x, y, time));
        }

        public void clear() {
            samples.clear();
        }
    }

    /** One tracked position and its time (System.nanoTime). */
    public static final class Sample {
        public final float x;
        public final float y;
        public final long time;

        Sample(float x, float y, long time) {
            this.x = x;
            this.y = y;
            this.time = time;
        }
    }

    /** When the gesture last moved. */
    public static final class State {
        public long timestamp;
    }
}
