// Stands in for the modifier node of a Compose min-size element (MinSizeElement): the style it was
// made with, the one last applied with its layout context, and its size state.
package unnamed;

public final class MinSizeNode extends Node2 implements LocalConsumerNode {
    public SizeSpec minSize;
    public LayoutContext context;
    public MinSizeState state;

    public MinSizeNode(SizeSpec minSize) {
        this.minSize = minSize;
    }

    public void applySize(SizeSpec size, LayoutContext context) {
        this.minSize = size;
        this.context = context;
    }
}
