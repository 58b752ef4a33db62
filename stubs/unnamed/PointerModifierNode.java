// Stands in for Compose's pointer-input modifier node as a traversal reads it: v tells whether the
// node takes part in hit testing.
package unnamed;

public abstract class PointerModifierNode {
    public boolean v;
}
