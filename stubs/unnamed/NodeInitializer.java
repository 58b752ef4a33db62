// Stands in for the block Updater.init runs once on a node the composition has just created.
package unnamed;

public interface NodeInitializer {
    void init(LayoutNode node);
}
