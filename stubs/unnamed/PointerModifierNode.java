// Stands in for Compose's HoverIconModifierNode: a pointer-input node that sets the hover icon of the
// pointer types it serves. v tells whether the node takes part in hit testing.
package unnamed;

public abstract class PointerModifierNode extends Node2 implements LocalConsumerNode {
    public boolean v;
    public final PointerIcon icon;
    public final NodeOwner owner;

    public PointerModifierNode(PointerIcon icon, NodeOwner owner) {
        this.icon = icon;
        this.owner = owner;
    }

    public abstract void setHoverIcon(PointerIcon icon);

    public abstract boolean isStylusType(int type);

    public abstract Object getNodeName();
}
