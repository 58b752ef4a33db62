// Stands in for AnimatedContent's ChildData parent data (ScrollableStateContent): whether a child is the
// content for the transition's target state, in a state the parent reads as the child's parent data.
package unnamed;

public final class ChildData extends BoundElement<ChildData> {
    public final MutableState state;

    public ChildData(boolean isTarget) {
        super(Node::new);
        this.state = Snapshots.mutableStateOf(isTarget);
    }

    static final class Node extends ElementNode<ChildData> implements ModifierNode.ParentData {
        @Override
        public Object modifyParentData(Object parentData) {
            return element;
        }
    }
}
