// Stands in for libGDX scene2d's TemporalAction: runs over a duration, eased by an Interpolation.
package unnamed;

import com.badlogic.gdx.math.Interpolation;

public abstract class TemporalAction extends Action {
    public float duration;
    public float time;
    public Interpolation interpolation;
    public boolean began;
    public boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) {
            return true;
        }
        if (!began) {
            began = true;
            start();
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1f : time / duration;
        if (interpolation != null) {
            percent = interpolation.apply(percent);
        }
        update(percent);
        return complete;
    }

    public void start() {
    }

    public abstract void update(float percent);

    @Override
    public void begin() {
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void reset() {
        super.reset();
        interpolation = null;
        duration = 0;
    }
}
