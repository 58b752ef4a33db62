// Stands in for Compose's OverscrollEffect as LayoutCoordinator reads it: the modifier node (i) that
// draws and handles the effect.
package unnamed;

public class OverscrollEffect {
    public ModifierNode i;
}
