// Stands in for libGDX scene2d's TemporalAction as this code's animators extend it: begin,
// update and end under the names onStart, onUpdate and onFinish.
package unnamed;

public abstract class FloatAnimator2 extends TemporalAction {
    public void onStart() {
    }

    public void onUpdate(float percent) {
        applyFraction(percent);
    }

    public void onFinish() {
    }

    @Override
    public void start() {
        onStart();
    }

    @Override
    public void update(float percent) {
        onUpdate(percent);
        if (complete) {
            onFinish();
        }
    }

    /** The update step under the name some animators give it; onUpdate runs it unless overridden. */
    public void applyFraction(float fraction) {
    }
}
