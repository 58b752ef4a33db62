// Stands in for Compose's FocusManager.moveFocus as a key handler (KeyEventActionHandler) calls it:
// moves focus one step in a direction (3 left, 4 right, 5 up, 6 down) and says whether it moved.
package unnamed;

public interface Navigator extends NavigationHandler {
    boolean navigate(int direction, boolean force);
}
