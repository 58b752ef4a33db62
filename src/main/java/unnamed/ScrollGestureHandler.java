/*
 * Gesture listener whose kind selects both the target and the behaviour. Kind 1 turns a drag
 * release into a clamped scroll of a ScrollController. Kind 0 tracks press-and-drag on a
 * DraggableItem through start, move and end. For any other pairing, release and start fall back to
 * GestureListener, while move and end do nothing. The DraggableItem's tracking, pointerId, moved
 * and pressed fields are shared by the three kind 0 callbacks. Start must record the pointer
 * first, or move and end ignore the events.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;

public final class ScrollGestureHandler extends GestureListener {
    public final int kind;
    public final GestureTarget target;

    public ScrollGestureHandler(GestureTarget target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onDragRelease(GestureEvent dragInfo, float velocityX, float velocityY) {
        switch (kind) {
            case 1 -> {
                boolean consumed;
                // The event is marked before anything checks whether scrolling is possible, so it
                // is marked even when false is returned.
                dragInfo.finished = true;
                dragInfo.claimed = true;
                dragInfo.consumed = true;
                ScrollController t = (ScrollController) target;
                FloatRect state = t.viewport;
                t.prepareScroll();
                if (!t.scrollsVertically && !t.scrollsHorizontally) {
                    consumed = false;
                } else {
                    float horizontalVelocity = velocityX;
                    float verticalVelocity = velocityY;

                    // After this block, horizontalVelocity drives scrollY and verticalVelocity
                    // drives scrollX. Usually that is a swap, sending velocityY to scrollY and
                    // velocityX to scrollX. With only vertical scrolling and velocityY 0, both
                    // hold velocityX. With only horizontal scrolling and velocityX 0, both hold
                    // velocityY. Either way, input on the other axis still moves the axis that can
                    // scroll.
                    if (t.scrollsVertically) {
                        if (!t.scrollsHorizontally && verticalVelocity == 0.0f) {
                            verticalVelocity = horizontalVelocity;
                        } else {
                            float tmp = horizontalVelocity;
                            horizontalVelocity = verticalVelocity;
                            verticalVelocity = tmp;
                        }
                    } else if (t.scrollsHorizontally && horizontalVelocity == 0.0f) {
                        horizontalVelocity = verticalVelocity;
                    } else {
                        float tmp = horizontalVelocity;
                        horizontalVelocity = verticalVelocity;
                        verticalVelocity = tmp;
                    }
                    // The step is the smaller of the viewport height and a quarter of max(0.9 ×
                    // height, 0.1 × maxScrollY). With height 400 and maxScrollY 2000 this is
                    // min(400, 360/4) = 90, so velocity 2 adds 180 before clamping to
                    // 0..maxScrollY. With maxScrollY 20000 the quarter is 500, so the step is
                    // capped at 400.
                    t.scrollY = MathUtils.clamp(
                            t.scrollY
                                    + Math.min(state.height, Math.max(state.height * 0.9f, t.maxScrollY * 0.1f) / 4.0f)
                                    * horizontalVelocity,
                            0.0f, t.maxScrollY
                    );
                    t.scrollX = MathUtils.clamp(
                            t.scrollX
                                    + Math.min(state.width, Math.max(state.width * 0.9f, t.maxScrollX * 0.1f) / 4.0f)
                                    * verticalVelocity,
                            0.0f, t.maxScrollX
                    );
                    consumed = true;
                }
                return consumed;
            }

            default -> {
                return super.onDragRelease(dragInfo, velocityX, velocityY);
            }
        }
    }

    @Override
    public boolean onDragStart(GestureEvent dragInfo, float startX, float startY, int pointerId, int lastY) {
        switch (kind) {
            case 0 -> {
                DraggableItem des = (DraggableItem) target;
                boolean slop = des.tracking;
                boolean handled;
                // A second start while a gesture is already being tracked is refused, leaving the
                // recorded pointer and start point unchanged.
                if (!slop) {
                    des.released = false;
                    des.tracking = true;
                    des.pointerId = pointerId;
                    des.startX = startX;
                    des.startY = startY;
                    des.progress = 0.0f;
                    des.pressed = false;
                    des.moved = false;
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }

            default -> {
                return super.onDragStart(dragInfo, startX, startY, pointerId, lastY);
            }
        }
    }

    @Override
    public void onDragMove(GestureEvent dragInfo, float offsetX, float offsetY, int pointerId) {
        switch (kind) {
            case 0 -> {
                DraggableItem des = (DraggableItem) target;
                if (pointerId == des.pointerId) {
                    // Manhattan distance from the start point. Start (10, 10) and offset (20, 16)
                    // give 10 + 6 = 16, which exceeds 14 and marks the item as moved.
                    float totalDelta = Math.abs(offsetX - des.startX) + Math.abs(offsetY - des.startY);
                    if (totalDelta > 14.0f) {
                        des.moved = true;
                        des.tracking = false;
                        des.progress = 0.0f;
                        if (des.pressed) {
                            GestureOwner manager = des.owner;
                            // The press callback is skipped only when an owner exists and this
                            // item is its active target.
                            if (manager == null || manager.activeTarget != des) {
                                des.pressCallback.apply(null);
                            }
                            des.pressed = false;
                        }
                    }
                }
            }

            default -> {
            }
        }
    }

    @Override
    public void onDragEnd(GestureEvent dragInfo, float startX, float startY, int pointerId, int lastY) {
        switch (kind) {
            case 0 -> {
                DraggableItem des = (DraggableItem) target;
                if (pointerId == des.pointerId) {
                    // Captured before pressed is cleared below, so a press still counts toward
                    // committing.
                    boolean wasDragging = des.moved || des.pressed;
                    des.tracking = false;
                    // Resetting to -1 stops later moves and ends from matching this gesture.
                    des.pointerId = -1;
                    des.progress = 0.0f;
                    if (des.pressed) {
                        GestureOwner manager = des.owner;
                        if (manager == null || manager.activeTarget != des) {
                            des.pressCallback.apply(null);
                        }
                        des.pressed = false;
                    }
                    if (wasDragging) {
                        des.released = true;
                        des.commit(false, des.currentValue);
                    }
                }
            }

            default -> {
            }
        }
    }

}
