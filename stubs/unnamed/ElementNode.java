// Stands in for the part the Modifier.Node classes of androidx.compose share: the node keeps the
// element it was created from (or last updated with) and reads its settings from it.
package unnamed;

public abstract class ElementNode<E> extends ModifierNode {
    E element;
}
