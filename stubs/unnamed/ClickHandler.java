// Stands in for libGDX scene2d's ClickListener: a press that is released over the actor is a click.
package unnamed;

public class ClickHandler extends InputHandler {
    public boolean pressed;
    public int pressedPointer = -1;

    @Override
    public boolean touchDown(ActorEvent event, float x, float y, int pointer, int button) {
        if (pressed) {
            return false;
        }
        pressed = true;
        pressedPointer = pointer;
        return true;
    }

    @Override
    public void touchUp(ActorEvent event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) {
            return;
        }
        boolean inside = event.listenerActor.hit(x, y, true) != null;
        pressed = false;
        pressedPointer = -1;
        if (inside && !event.cancelled) {
            clicked(event, x, y);
        }
    }

    @Override
    public void cancel(ActorEvent event, int pointer, AlphaState toActor) {
        pressed = false;
        pressedPointer = -1;
    }

    public void clicked(ActorEvent event, float x, float y) {
    }
}
