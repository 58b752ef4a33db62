// Stands in for libGDX scene2d's Stage: the root group in a viewport, acting and drawing it, and
// turning surface touches into actor events (hit test, touch focus, key focus).
package unnamed;

import java.util.ArrayList;

public final class UiStage implements InputSink {
    public final WorldViewport viewport;
    public final ActorGroup root;
    public final Batch batch = new Batch();
    public AlphaState keyboardFocus;
    public AlphaState scrollFocus;
    public final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    public static final class TouchFocus {
        public InputHandler listener;
        public AlphaState listenerActor;
        public AlphaState target;
        public int pointer;
        public int button;
    }

    public UiStage(WorldViewport viewport) {
        this.viewport = viewport;
        this.root = new ActorGroup();
        root.setStage(this);
        AndroidGlRenderer graphics = PlatformServices.graphics;
        if (graphics != null) {
            viewport.update(graphics.width, graphics.height, true);
        } else {
            viewport.apply(true);
        }
    }

    public float getWidth() {
        return viewport.worldWidth;
    }

    public float getHeight() {
        return viewport.worldHeight;
    }

    public void addActor(AlphaState actor) {
        root.addActor(actor);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        viewport.apply(false);
        if (!root.visible) {
            return;
        }
        batch.setProjectionMatrix(viewport.camera.combined);
        batch.begin();
        root.draw(batch, 1f);
        batch.end();
    }

    public void dispose() {
        cancelTouchFocus();
        root.clearChildren();
        root.clearActions();
    }

    public AlphaState hit(float stageX, float stageY, boolean touchable) {
        FloatPoint point = new FloatPoint(stageX, stageY);
        root.parentToLocalCoordinates(point);
        return root.hit(point.x, point.y, touchable);
    }

    public FloatPoint screenToStageCoordinates(FloatPoint screen) {
        return viewport.unproject(screen);
    }

    public void addTouchFocus(InputHandler listener, AlphaState listenerActor, AlphaState target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    public void cancelTouchFocus() {
        ArrayList<TouchFocus> focuses = new ArrayList<>(touchFocuses);
        touchFocuses.clear();
        for (TouchFocus focus : focuses) {
            ActorEvent event = focusEvent(ActorEvent.TOUCH_UP, focus);
            event.cancelled = true;
            focus.listener.cancel(event, focus.pointer, null);
        }
    }

    /**
     * An event of the given type for the listener of a touch focus, on its pointer.
     */
    private ActorEvent focusEvent(int type, TouchFocus focus) {
        ActorEvent event = new ActorEvent(type);
        event.stage = this;
        event.target = focus.target;
        event.listenerActor = focus.listenerActor;
        event.pointer = focus.pointer;
        return event;
    }

    public void unfocus(AlphaState actor) {
        touchFocuses.removeIf(focus -> focus.listenerActor.isDescendantOf(actor));
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) {
            keyboardFocus = null;
        }
        if (scrollFocus != null && scrollFocus.isDescendantOf(actor)) {
            scrollFocus = null;
        }
    }

    public boolean setKeyboardFocus(AlphaState actor) {
        keyboardFocus = actor;
        return true;
    }

    public boolean setScrollFocus(AlphaState actor) {
        scrollFocus = actor;
        return true;
    }

    private boolean insideViewport(int screenX, int screenY) {
        return screenX >= viewport.screenX && screenX < viewport.screenX + viewport.screenWidth
                && screenY >= viewport.screenY && screenY < viewport.screenY + viewport.screenHeight;
    }

    @Override
    public boolean onPointerDown(int screenX, int screenY, int pointer, int button) {
        if (!insideViewport(screenX, screenY)) {
            return false;
        }
        FloatPoint point = screenToStageCoordinates(new FloatPoint(screenX, screenY));
        ActorEvent event = new ActorEvent(ActorEvent.TOUCH_DOWN);
        event.stage = this;
        event.stageX = point.x;
        event.stageY = point.y;
        event.pointer = pointer;
        event.button = button;
        AlphaState target = hit(point.x, point.y, true);
        if (target == null) {
            if (root.touchable == AlphaState.TOUCHABLE) {
                root.fire(event);
            }
        } else {
            target.fire(event);
        }
        return event.handled;
    }

    @Override
    public boolean onPointerMove(int screenX, int screenY, int pointer) {
        if (touchFocuses.isEmpty()) {
            return false;
        }
        FloatPoint point = screenToStageCoordinates(new FloatPoint(screenX, screenY));
        boolean handled = false;
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || !touchFocuses.contains(focus)) {
                continue;
            }
            ActorEvent event = focusEvent(ActorEvent.TOUCH_DRAGGED, focus);
            event.stageX = point.x;
            event.stageY = point.y;
            focus.listener.handle(event);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onPointerUp(int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) {
            return false;
        }
        FloatPoint point = screenToStageCoordinates(new FloatPoint(screenX, screenY));
        boolean handled = false;
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || focus.button != button || !touchFocuses.remove(focus)) {
                continue;
            }
            ActorEvent event = focusEvent(ActorEvent.TOUCH_UP, focus);
            event.stageX = point.x;
            event.stageY = point.y;
            event.button = button;
            focus.listener.handle(event);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        AlphaState target = keyboardFocus == null ? root : keyboardFocus;
        ActorEvent event = new ActorEvent(ActorEvent.KEY_DOWN);
        event.stage = this;
        event.keyCode = keycode;
        target.fire(event);
        return event.handled;
    }

    @Override
    public boolean keyUp(int keycode) {
        AlphaState target = keyboardFocus == null ? root : keyboardFocus;
        ActorEvent event = new ActorEvent(ActorEvent.KEY_UP);
        event.stage = this;
        event.keyCode = keycode;
        target.fire(event);
        return event.handled;
    }
}
