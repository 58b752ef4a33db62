// Stands in for libGDX scene2d's Actor: bounds, tint, listeners, actions, hit testing and
// coordinate conversion (scale about the origin; rotation is not used by the screens).
package unnamed;

import com.badlogic.gdx.graphics.Color;

public class AlphaState {
    public static final int TOUCHABLE = 1;
    public static final int NOT_TOUCHABLE = 2;
    public static final int CHILDREN_ONLY = 3;

    public UiStage stage;
    public ActorGroup parent;
    public final ArrayBag listeners = new ArrayBag(0, true);
    public final ArrayBag actions = new ArrayBag(0, true);
    public String name;
    public int touchable = TOUCHABLE;
    public boolean visible = true;
    public float x;
    public float y;
    public float width;
    public float height;
    public float originX;
    public float originY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public final Color tint = new Color(1f, 1f, 1f, 1f);

    public void act(float delta) {
        ArrayBag actions = this.actions;
        for (int i = 0; i < actions.size; i++) {
            Action action = (Action) actions.get(i);
            if (action.act(delta) && i < actions.size) {
                int index = actions.get(i) == action ? i : actions.indexOf(action, true);
                if (index != -1) {
                    actions.removeIndex(index);
                    action.setActor(null);
                    i--;
                }
            }
        }
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    /**
     * Sends the event to this actor and then to each of its ancestors.
     */
    public boolean fire(ActorEvent event) {
        if (event.stage == null) {
            event.stage = stage;
        }
        event.target = this;
        for (AlphaState actor = this; actor != null; actor = actor.parent) {
            actor.notify(event);
        }
        return event.cancelled;
    }

    public boolean notify(ActorEvent event) {
        if (listeners.size == 0) {
            return event.cancelled;
        }
        Object[] snapshot = listeners.toArray();
        for (Object item : snapshot) {
            InputHandler listener = (InputHandler) item;
            event.listenerActor = this;
            if (listener.handle(event)) {
                event.handle();
                if (event.type == ActorEvent.TOUCH_DOWN && event.stage != null) {
                    event.stage.addTouchFocus(listener, this, event.target, event.pointer, event.button);
                }
            }
        }
        return event.cancelled;
    }

    public AlphaState hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != TOUCHABLE) {
            return null;
        }
        if (!visible) {
            return null;
        }
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public boolean remove() {
        if (parent != null) {
            return parent.removeActor(this, true);
        }
        return false;
    }

    public boolean addListener(InputHandler listener) {
        if (!listeners.contains(listener, true)) {
            listeners.add(listener);
            return true;
        }
        return false;
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
        if (PlatformServices.graphics != null) {
            PlatformServices.graphics.requestRendering();
        }
    }

    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) {
            ((Action) actions.get(i)).setActor(null);
        }
        actions.clear();
    }

    public boolean isDescendantOf(AlphaState actor) {
        for (AlphaState current = this; current != null; current = current.parent) {
            if (current == actor) {
                return true;
            }
        }
        return false;
    }

    public void setStage(UiStage stage) {
        this.stage = stage;
    }

    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged();
        }
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        setSize(width, height);
    }

    public void sizeChanged() {
    }

    public void toFront() {
        if (parent != null) {
            parent.children.removeValue(this, true);
            parent.children.add(this);
        }
    }

    public FloatPoint parentToLocalCoordinates(FloatPoint point) {
        point.x = (point.x - x - originX) / scaleX + originX;
        point.y = (point.y - y - originY) / scaleY + originY;
        return point;
    }

    public FloatPoint localToParentCoordinates(FloatPoint point) {
        point.x = (point.x - originX) * scaleX + originX + x;
        point.y = (point.y - originY) * scaleY + originY + y;
        return point;
    }

    public FloatPoint localToStageCoordinates(FloatPoint point) {
        for (AlphaState actor = this; actor != null; actor = actor.parent) {
            actor.localToParentCoordinates(point);
        }
        return point;
    }

    public FloatPoint stageToLocalCoordinates(FloatPoint point) {
        if (parent != null) {
            parent.stageToLocalCoordinates(point);
        }
        return parentToLocalCoordinates(point);
    }

    @Override
    public String toString() {
        String className = getClass().getSimpleName();
        return name != null ? name : className;
    }
}
