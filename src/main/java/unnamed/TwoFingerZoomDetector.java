/*
 * Turns pointer input into camera moves and taps on a world view. Pointers are kept by id in
 * insertion order, and the first one down becomes primary. A primary drag past a threshold of 10
 * shifts zoomState.position. A second pointer switches to pinch mode, where zoom follows the span
 * between the first two pointers. Releasing the primary pointer with neither mode set hit-tests
 * the render list and passes the hit's id to layoutHost. onScale also changes zoom directly, and
 * every zoom value set here is clamped to 0.5–3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import com.badlogic.gdx.math.Vector3;
import kotlin.jvm.functions.Function1;

public final class TwoFingerZoomDetector extends GestureDetectorBase {
    public final WorldViewport zoomHost;
    public final WorldCamera zoomState;
    public final ScreenCallback gestureHost;
    public final Function1 layoutHost;
    /**
     * Passed to GestureStateMachine.matches for every hit test in onPointerUp.
     */
    public final GestureStateMachine recognizerState;
    /**
     * -1 while no pointer is down; otherwise a key in pointers.
     */
    public int primaryPointerId = -1;
    /**
     * Set once the primary pointer has moved 10 or more from its down point; this enables camera
     * dragging.
     */
    public boolean scaling;
    /**
     * Set by any second pointer down and kept until every pointer is up, so a finger left after a
     * pinch neither drags, zooms nor taps.
     */
    public boolean panning;
    public final FloatPoint firstDownPoint = new FloatPoint();
    public final FloatPoint lastPoint = new FloatPoint();
    /**
     * Scratch vectors reused by each move and release; a transform result must be read before the
     * next call reuses them.
     */
    public final Vector3 firstVector = new Vector3();
    public final Vector3 currentVector = new Vector3();
    /**
     * Integer ids mapped to FloatPoint in insertion order; firstOrNull in onPointerUp and
     * pointerDistance rely on that order.
     */
    public final LinkedHashMap pointers = new LinkedHashMap();
    /**
     * Span and zoom captured when a pinch starts; the zoom during the pinch is computed against
     * them.
     */
    public float initialSpan;
    public float startScale = 1f;

    public TwoFingerZoomDetector(WorldViewport zoomHost,
                                 WorldCamera zoomState,
                                 ScreenCallback gestureHost,
                                 Function1 layoutHost) {
        GestureStateMachine sm = new GestureStateMachine(1);
        this.zoomHost = zoomHost;
        this.zoomState = zoomState;
        this.gestureHost = gestureHost;
        this.layoutHost = layoutHost;
        this.recognizerState = sm;
    }

    @Override
    public boolean onPointerDown(int x, int y, int pointerId, int button) {
        float fx = x;
        float fy = y;
        FloatPoint fp = new FloatPoint(fx, fy);
        pointers.put(pointerId, fp);

        // Only the first pointer resets the drag state; later pointers never become primary here.
        if (primaryPointerId < 0) {
            primaryPointerId = pointerId;
            FloatPoint fp1 = firstDownPoint;
            fp1.x = fx;
            fp1.y = fy;
            FloatPoint curr1 = lastPoint;
            curr1.x = fx;
            curr1.y = fy;
            scaling = false;
            panning = false;
        } else {
            panning = true;
            // With three or more pointers the span is still measured between the first two, and is
            // captured again on each new down.
            if (pointers.size() >= 2) {
                initialSpan = pointerDistance();
                startScale = zoomState.zoom;
            }
        }
        return true;
    }

    @Override
    public boolean onPointerMove(int x, int y, int id) {
        float cx = x;
        float cy = y;
        LinkedHashMap map = pointers;

        Integer pointerId = id;
        Object existing = map.get(pointerId);
        FloatPoint floatPoint = (FloatPoint) existing;
        if (floatPoint != null) {
            floatPoint.x = cx;
            floatPoint.y = cy;

            if (panning) {
                int size = pointers.size();
                // Needs two pointers and a positive starting span; a zero span from two points at
                // the same spot disables zoom for this pinch.
                if (size >= 2 && !(initialSpan <= 0f)) {
                    float span = pointerDistance();
                    if (span > 0f) {
                        // For example, with startScale 1 and initialSpan 200, a span of 100 gives
                        // 2.0 and a span of 400 gives 0.5, while a span of 50 gives 4, which the
                        // clamp cuts to 3; spreading the fingers lowers zoom.
                        float scaleRatio = startScale * initialSpan / span;
                        zoomState.zoom = CollectionUtils.clamp(scaleRatio, 0.5f, 3.0f);
                        zoomState.update();
                    }
                }
                return true;
            }
            // Moves of non-primary pointers outside pinch mode only update their stored point and
            // return false.
            if (id == primaryPointerId) {
                FloatPoint first = firstDownPoint;
                float dx1 = cx - first.x;
                float dy1 = cy - first.y;
                // Distance is |dx| + |dy|; moving from (100, 100) to (106, 105) gives 11, which
                // crosses 10, and scaling stays set until all pointers are up or reset runs.
                float dist = Math.abs(dx1) + Math.abs(dy1);
                if (dist >= 10f) {
                    scaling = true;
                }

                if (scaling && !panning) {
                    float prevX = lastPoint.x;
                    float prevY = lastPoint.y;
                    Vector3 mapped1 = firstVector;
                    mapped1.set(prevX, prevY, 0f);
                    zoomHost.transform(mapped1);

                    Vector3 mapped2 = currentVector;
                    mapped2.set(cx, cy, 0f);
                    zoomHost.transform(mapped2);

                    Vector3 translation = zoomState.position;
                    // Both points go through zoomHost.transform, and the camera position moves by
                    // the mapped last point minus the mapped current point.
                    float deltaX = translation.x + (mapped1.x - mapped2.x);
                    float deltaY = translation.y + (mapped1.y - mapped2.y);
                    translation.set(deltaX, deltaY, translation.z + 0f);
                    zoomState.update();
                }

                // Updated even before the threshold is crossed, so the first drag step starts from
                // the latest reported point, not the down point.
                FloatPoint curr = lastPoint;
                curr.x = cx;
                curr.y = cy;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onPointerUp(int x, int y, int pointerId, int button) {
        Object idKey = pointerId;
        LinkedHashMap map = pointers;

        // Unknown ids are ignored and reported as not handled.
        if (!map.containsKey(idKey)) {
            return false;
        }

        boolean isMainPointer = pointerId == primaryPointerId;
        // Counts as a tap only for the primary pointer with no drag past the threshold and no
        // second pointer during the gesture.
        if (isMainPointer && !scaling && !panning) {
            Vector3 coords = currentVector;
            coords.set(x, y, 0f);
            zoomHost.transform(coords);
            WorldPoint worldPoint = new WorldPoint(coords.x, coords.y);

            RenderList renderList = ((WorldScreen) gestureHost.content).renderList;
            ArrayList items = renderList.entries;

            ReverseIterable reversed = new ReverseIterable(items);
            GestureStateMachine state = recognizerState;

            // Topmost hit wins: landing candidates first, then permitted areas, then anything hit.
            Object hitTarget = null;
            Iterator iterator = reversed.iterator();
            while (true) {
                ListIterator iter = (ListIterator) ((IteratorWrapper) iterator).delegate;
                if (!iter.hasPrevious()) {
                    break;
                }
                Object record = iter.previous();
                WorldRenderRecord call0 = (WorldRenderRecord) record;
                if (call0.kind == RecordKind.LANDING_CANDIDATE && GestureStateMachine.matches(state, worldPoint, call0)) {
                    hitTarget = record;
                    break;
                }
            }

            WorldRenderRecord call;

            if (hitTarget == null) {
                Iterator iterator2 = reversed.iterator();
                while (true) {
                    ListIterator iter = (ListIterator) ((IteratorWrapper) iterator2).delegate;
                    if (!iter.hasPrevious()) {
                        break;
                    }
                    Object record = iter.previous();
                    call = (WorldRenderRecord) record;
                    if (call.kind == RecordKind.LANDING_PERMITTED_AREA && GestureStateMachine.matches(state, worldPoint, call)) {
                        hitTarget = record;
                        break;
                    }
                }

                if (hitTarget == null) {
                    Iterator iterator3 = reversed.iterator();
                    while (true) {
                        ListIterator iter = (ListIterator) ((IteratorWrapper) iterator3).delegate;
                        if (!iter.hasPrevious()) {
                            break;
                        }
                        Object record = iter.previous();
                        call = (WorldRenderRecord) record;
                        if (GestureStateMachine.matches(state, worldPoint, call)) {
                            hitTarget = record;
                            break;
                        }
                    }
                }
            }

            call = (WorldRenderRecord) hitTarget;
            String id1 = (call != null) ? call.id : null;
            RouteKey navigationKey = (id1 != null) ? new RouteKey(id1) : null;
            // layoutHost is always invoked on a tap, with null when nothing was hit or the hit has
            // a null id.
            layoutHost.invoke(navigationKey);
        }

        map.remove(Integer.valueOf(pointerId));
        if (isMainPointer) {
            Set keys = map.keySet();
            // The next primary is the earliest-added remaining pointer, or -1 when none remain.
            Object firstKey = CollectionUtils2.firstOrNull((Iterable) keys);
            Integer entry = (Integer) firstKey;
            primaryPointerId = (entry != null) ? entry : -1;
        }

        // The mode flags reset only once the last pointer is up.
        if (pointers.isEmpty()) {
            primaryPointerId = -1;
            scaling = false;
            panning = false;
        }
        return true;
    }

    @Override
    public boolean onScale(float amountX, float amountY) {
        WorldCamera state = zoomState;
        // amountX is ignored and the factor is 1 + 0.1 × amountY. For example, amountY 2 at scale 1
        // gives 1.2, then the result is clamped to 0.5–3.
        state.zoom = CollectionUtils.clamp((amountY * 0.1f + 1f) * state.zoom, 0.5f, 3f);
        state.update();
        return true;
    }

    /**
     * Leaves initialSpan and startScale as they are; onPointerDown captures them again before the
     * next pinch uses them.
     */
    public void reset() {
        primaryPointerId = -1;
        scaling = false;
        panning = false;
        pointers.clear();
    }

    /**
     * Needs at least two entries, since next() otherwise throws NoSuchElementException; the
     * callers check the size first. For example, points (0, 0) and (3, 4) give 5.
     */
    public float pointerDistance() {
        Iterator iterator = pointers.values().iterator();

        Object first = iterator.next();
        FloatPoint floatPoint = (FloatPoint) first;
        float fx1 = floatPoint.x;
        float fy1 = floatPoint.y;

        Object second = iterator.next();
        FloatPoint floatPoint2 = (FloatPoint) second;
        float fx2 = floatPoint2.x;
        float fy2 = floatPoint2.y;

        float dx2 = fx2 - fx1;
        float dy2 = fy2 - fy1;
        return (float) Math.sqrt((double) (dy2 * dy2 + dx2 * dx2));
    }
}
