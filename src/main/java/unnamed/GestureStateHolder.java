/*
 * Pairs a PointerInputScope with a SampleBuffer created with 9, so each holder owns its own
 * buffer.
 */
package unnamed;

public final class GestureStateHolder {
    public final PointerInputScope pointerInput;

    public final SampleBuffer velocityTracker;

    public GestureStateHolder(PointerInputScope pointerInput) {
        this.pointerInput = pointerInput;
        this.velocityTracker = new SampleBuffer(9);
    }
}
