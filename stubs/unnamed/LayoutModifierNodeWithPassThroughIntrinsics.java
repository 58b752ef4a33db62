// Stands in for Compose's LayoutModifierNodeWithPassThroughIntrinsics: a layout node, told when it is attached (y0, onAttach).
package unnamed;

public abstract class LayoutModifierNodeWithPassThroughIntrinsics extends ModifierNode implements ModifierNode.Layout {
    public void y0() {
    }
}
