// Stands in for the traversal block of Compose UI's DragAndDropNode (kind 1): the first attached
// drag-and-drop node whose bounds hold the event's position is kept in match, and the walk stops
// there (false); otherwise it goes on (true).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeSearchLambda implements Function1 {
    public final ValueRef match;
    public final LinkedNode owner;
    public final TransferEvent event;
    public final int kind;

    public NodeSearchLambda(ValueRef match, LinkedNode owner, TransferEvent event, int kind) {
        this.match = match;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        LinkedNode node = (LinkedNode) candidate;
        if (node.node.attached && CollectionUtils.isWithin(node, MetaState.positionOf(event))) {
            match.value = node;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
