package unnamed;

import java.util.function.Function;

/**
 * An item that is pressed and dragged: tracks the pointer from its start, tells pressCallback when
 * a press ends as a drag, and commits its value on release.
 */
public final class DraggableItem implements GestureTarget {
    public GestureOwner owner;
    public Function pressCallback;
    public int pointerId = -1;
    public float startX;
    public float startY;
    public float progress;
    public float currentValue;
    public float committedValue;
    public boolean tracking;
    public boolean pressed;
    public boolean moved;
    public boolean released;
    public boolean committing;

    public DraggableItem(GestureOwner owner, Function pressCallback) {
        this.owner = owner;
        this.pressCallback = pressCallback;
    }

    public void commit(boolean silent, float value) {
        committing = !silent;
        committedValue = value;
    }
}
