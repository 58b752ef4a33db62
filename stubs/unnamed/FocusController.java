// Stands in for Compose UI's FocusOwner (the FocusManager a key handler or a fling moves focus with):
// moveFocus moves focus one step in a direction (3 left, 4 right, 5 up, 6 down) and says whether it moved.
package unnamed;

public interface FocusController {
    boolean moveFocus(int direction, boolean force);
}
