/*
 * Routes TouchEvents into a GestureRecognizer and reports whether each one was handled. Kind 0
 * records the target, feeds the recognizer and queues a pooled ZoomRequest on the event source,
 * while kind 2 feeds the recognizer. Kind 1 resets the recognizer, or clears it when a coordinate
 * equals -2.14748365E9f. Unhandled TouchEvents with that coordinate also reset the drag state on
 * the TwoFingerZoomHost and cancel its flick recognizer.
 */
package unnamed;

public final class MotionEventRouter implements MotionListener {

    public final TwoFingerZoomHost host;

    public final GestureRecognizer recognizer;

    /**
     * Target surface of the event being handled; set for kinds 0, 1 and 2, and set back to null at
     * the end of kind 1.
     */
    public AlphaState activeTouch;

    /**
     * Static, so every router shares this point; stageToLocalCoordinates overwrites it in place on
     * kind 0 and kind 1 events.
     */
    public static final FloatPoint scratchPointA = new FloatPoint();

    public static final FloatPoint scratchPointB = new FloatPoint();

    public MotionEventRouter(TwoFingerZoomHost twoFingerZoomHost) {
        this.host = twoFingerZoomHost;
        // The config points back to this router and gets four new points before the recognizer is
        // built from it.
        RecognizerConfig config = new RecognizerConfig();
        config.owner = this;
        config.pointA = new FloatPoint();
        config.pointB = new FloatPoint();
        config.pointC = new FloatPoint();
        config.pointD = new FloatPoint();
        this.recognizer = new GestureRecognizer(config);
    }

    @Override
    public final boolean onMotionEvent(MotionEventData motionEventData) {
        boolean tracked = false;
        if (motionEventData instanceof TouchEvent) {
            TouchEvent touchEvent = (TouchEvent) motionEventData;
            // Only kinds 0, 1 and 2 are handled; any other value leaves tracked false.
            int gesture = HashUtil.gestureKind(touchEvent.action);
            FloatPoint reusablePoint = scratchPointA;
            GestureRecognizer recognizer = this.recognizer;
            if (gesture == 0) {
                this.activeTouch = touchEvent.target;
                recognizer.down(touchEvent.x, touchEvent.y, touchEvent.pointer);
                AlphaState popupSurface = this.activeTouch;
                reusablePoint.x = touchEvent.x;
                reusablePoint.y = touchEvent.y;
                popupSurface.stageToLocalCoordinates(reusablePoint);

                EventSource source = touchEvent.source;
                AlphaState hostSurface = touchEvent.target;
                AlphaState parentSurface = touchEvent.parent;
                int pointerId = touchEvent.pointer;
                int actionIndex = touchEvent.button;

                // The request is taken from the source's pool, not created with new, and carries
                // this router as listener plus the target, parent, pointer and button of the
                // event.
                ZoomRequest zoomRequest = (ZoomRequest) source.pool.obtain(ZoomRequest.class);
                zoomRequest.target = hostSurface;
                zoomRequest.parent = parentSurface;
                zoomRequest.listener = this;
                zoomRequest.pointer = pointerId;
                zoomRequest.button = actionIndex;

                source.focusRequests.add(zoomRequest);
                tracked = true;
            } else if (gesture != 1) {
                if (gesture == 2) {
                    this.activeTouch = touchEvent.target;
                    recognizer.up(touchEvent.x, touchEvent.y, touchEvent.pointer);
                    tracked = true;
                }
            } else {
                float x = touchEvent.x;
                float y = touchEvent.y;
                // An exact float match on either axis selects the clearing branch instead of
                // reset.
                boolean hasFloatCoordinate = x == -2.14748365E9f || y == -2.14748365E9f;
                if (hasFloatCoordinate) {
                    recognizer.tracker.clear();
                    recognizer.startTime = 0L;
                    recognizer.isActive = false;
                    recognizer.isDragging = false;
                    recognizer.state.timestamp = 0L;
                } else {
                    this.activeTouch = touchEvent.target;
                    recognizer.reset(touchEvent.x, touchEvent.y, touchEvent.pointer, touchEvent.button);
                    AlphaState popupSurface = this.activeTouch;
                    float targetX = touchEvent.x;
                    float targetY = touchEvent.y;
                    reusablePoint.x = targetX;
                    reusablePoint.y = targetY;
                    popupSurface.stageToLocalCoordinates(reusablePoint);
                }
                this.activeTouch = null;
                // Kind 1 counts as handled only when neither coordinate matched that value.
                tracked = !hasFloatCoordinate;
            }
        }

        TwoFingerZoomHost host = this.host;
        if (tracked) {
            // tracked is only ever true for TouchEvents, so the cast holds; action 1 also sets
            // flingTimer to zero.
            if (((TouchEvent) motionEventData).action == 1) {
                host.flingTimer = 0.0F;
            }
            return true;
        }

        if (motionEventData instanceof TouchEvent) {
            TouchEvent touchEvent = (TouchEvent) motionEventData;
            // Reached for non-TouchEvents, which have no effect here, for kinds other than 0, 1
            // and 2, and for kind 1 with the matched coordinate, where the router's recognizer and
            // the host's flick recognizer both end up cleared.
            boolean hasFloatCoordinate = touchEvent.x == -2.14748365E9f || touchEvent.y == -2.14748365E9f;
            if (hasFloatCoordinate) {
                host.draggingPointer = -1;
                host.touchScrollX = false;
                host.touchScrollY = false;
                GestureRecognizer recognizer = host.flickListener.recognizer;
                recognizer.tracker.clear();
                recognizer.cancelled = true;
            }
        }
        return false;
    }
}
