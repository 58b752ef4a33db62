// Stands in for the node factory Compose passes to Composer.createNode (LayoutNode's constructor).
package unnamed;

public interface NodeFactory {
    LayoutNode create();
}
