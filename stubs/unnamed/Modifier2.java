// Stands in for Compose's ModifierNodeElement as ReferenceNode extends it: createState makes the
// element's node, applyState points an existing node at a new element.
package unnamed;

public abstract class Modifier2 {
    public abstract Node2 createState();

    public abstract void applyState(Node2 node);
}
