// Stands in for libGDX scene2d's EventListener/InputListener: handle() turns an ActorEvent into the
// touch, key and change callbacks, in the listener actor's coordinates.
package unnamed;

public class InputHandler {
    public boolean handle(ActorEvent event) {
        switch (event.type) {
            case ActorEvent.TOUCH_DOWN: {
                FloatPoint p = event.toCoordinates(event.listenerActor);
                return touchDown(event, p.x, p.y, event.pointer, event.button);
            }
            case ActorEvent.TOUCH_UP: {
                FloatPoint p = event.toCoordinates(event.listenerActor);
                touchUp(event, p.x, p.y, event.pointer, event.button);
                return true;
            }
            case ActorEvent.TOUCH_DRAGGED: {
                FloatPoint p = event.toCoordinates(event.listenerActor);
                touchDragged(event, p.x, p.y, event.pointer);
                return true;
            }
            case ActorEvent.KEY_DOWN:
                return keyDown(event, event.keyCode);
            case ActorEvent.KEY_UP:
                return keyUp(event, event.keyCode);
            case ActorEvent.CHANGED:
                changed(event, event.target);
                return false;
            default:
                return false;
        }
    }

    public boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
        return false;
    }

    public void touchUp(ActorEvent event, float x, float y, int pointer, int button) {
    }

    public void touchDragged(ActorEvent event, float x, float y, int pointer) {
    }

    public boolean keyDown(ActorEvent event, int keycode) {
        return false;
    }

    public boolean keyUp(ActorEvent event, int keycode) {
        return false;
    }

    public void changed(ActorEvent event, AlphaState actor) {
    }

    /**
     * Called when the pointer enters the listener actor (hover; the stage sends none for touch).
     */
    public void exit(ActorEvent event, float x, float y, int pointer, AlphaState fromActor) {
    }

    /**
     * Called when the pointer leaves the listener actor or its touch focus is cancelled.
     */
    public void cancel(ActorEvent event, int pointer, AlphaState toActor) {
    }

    public boolean longPress(ActorEvent event, float x, float y) {
        return false;
    }
}
