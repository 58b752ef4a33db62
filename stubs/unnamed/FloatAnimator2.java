// Stands in for libGDX scene2d's TemporalAction as the first commit's animators extend it: begin,
// update and end under the names onStart, onUpdate and onFinish.
package unnamed;

public abstract class FloatAnimator2 extends TemporalAction {
    public void onStart() {
    }

    public void onUpdate(float percent) {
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
}
