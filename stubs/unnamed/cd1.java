// Stands in for Compose's LayoutModifierNodeWithPassThroughIntrinsics: a layout node, told when it is attached (y0, onAttach).
package unnamed;

public abstract class cd1 extends sm1 implements sm1.Layout {
    public void y0() {
    }
}
