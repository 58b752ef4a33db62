// Stands in for Compose UI's FocusOwner: moveFocus moves focus one step in a direction.
package unnamed;

public interface FocusController {
    boolean moveFocus(int direction, boolean force);
}
