// Stands in for libGDX scene2d's Event/InputEvent/ChangeEvent: one event object that bubbles from
// its target actor up through the ancestors.
package unnamed;

public final class ActorEvent {
    public static final int TOUCH_DOWN = 0;
    public static final int TOUCH_UP = 1;
    public static final int TOUCH_DRAGGED = 2;
    public static final int KEY_DOWN = 3;
    public static final int KEY_UP = 4;
    public static final int CHANGED = 6;

    public final int type;
    public UiStage stage;
    public AlphaState target;
    public AlphaState listenerActor;
    public float stageX;
    public float stageY;
    public int pointer;
    public int button;
    public int keyCode;
    public boolean handled;
    public boolean cancelled;

    public ActorEvent(int type) {
        this.type = type;
    }

    public void handle() {
        handled = true;
    }

    /**
     * The event position in the listener actor's coordinates.
     */
    public FloatPoint toCoordinates(AlphaState actor) {
        FloatPoint point = new FloatPoint(stageX, stageY);
        actor.stageToLocalCoordinates(point);
        return point;
    }
}
