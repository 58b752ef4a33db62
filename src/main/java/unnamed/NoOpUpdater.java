/*
 * FloatAnimator2 that ignores every update value and the finish signal.
 */
package unnamed;

public final class NoOpUpdater extends FloatAnimator2 {
    @Override
    public final void onUpdate(float value) {
    }

    @Override
    public final void onFinish() {
    }
}
