/*
 * A node that, on each updateChild, picks the descendant whose area contains the event position
 * and stores it in prev, while next links to another node of the same type. When the pick changes,
 * the new node is attached and updated and the old chain is detached; when it stays the same, the
 * event is passed down to it. The attach, detach and attached-state calls recurse along next and
 * prev.
 */
package unnamed;

public final class LinkedNode extends Node2 implements StateProvider, FrameListener {
    public LinkedNode next;
    public LinkedNode prev;
    public long valueId;

    public final boolean isAttached() {
        LinkedNode prev = this.prev;
        if (prev == null) {
            LinkedNode next = this.next;
            if (next != null) {
                return next.isAttached();
            }
            return false;
        }
        return prev.isAttached();
    }

    public final void attachToHead() {
        LinkedNode next = this.next;
        if (next == null) {
            LinkedNode prev = this.prev;
            if (prev != null) {
                prev.attachToHead();
                return;
            }
            return;
        }
        next.attachToHead();
    }

    /**
     * Recurses into next first and then prev, then clears prev; next is left set.
     */
    public final void detachAll() {
        LinkedNode linkedNode = this.next;
        if (linkedNode != null) {
            linkedNode.detachAll();
        }
        LinkedNode linkedNode2 = this.prev;
        if (linkedNode2 != null) {
            linkedNode2.detachAll();
        }
        this.prev = null;
    }

    /**
     * Reuses prev if the event position still lies within it; otherwise it searches the
     * descendants, but only while this node is attached. It then handles five cases: a new target
     * where there was none, a lost target, a changed target, the same target, or no target at all,
     * in which case the event goes on to next. prev is updated last.
     */
    public final void updateChild(TransferEvent event) {
        LinkedNode linkedNode = this.prev;
        LinkedNode parent;
        if (linkedNode != null && CollectionUtils.isWithin(linkedNode, MetaState.positionOf(event))) {
            parent = linkedNode;
        } else {
            StateProvider found;
            if (!node.attached) {
                found = null;
            } else {
                // Search the descendants for a node that accepts the event
                ValueRef match = new ValueRef();
                NodeTraversal.visitDescendants(this, new NodeSearchLambda(match, this, event, 1));
                found = (StateProvider) match.value;
            }
            parent = (LinkedNode) found;
        }
        if (parent != null && linkedNode == null) {
            parent.attachToHead();
            parent.updateChild(event);
            LinkedNode linkedNode2 = this.next;
            if (linkedNode2 != null) {
                linkedNode2.detachAll();
            }
        } else if (parent == null && linkedNode != null) {
            LinkedNode linkedNode3 = this.next;
            if (linkedNode3 != null) {
                linkedNode3.attachToHead();
                linkedNode3.updateChild(event);
            }
            linkedNode.detachAll();
        } else if (!ObjectUtils.areEqual(parent, linkedNode)) {
            if (parent != null) {
                parent.attachToHead();
                parent.updateChild(event);
            }
            if (linkedNode != null) {
                linkedNode.detachAll();
            }
        } else if (parent != null) {
            parent.updateChild(event);
        } else {
            LinkedNode linkedNode4 = this.next;
            if (linkedNode4 != null) {
                linkedNode4.updateChild(event);
            }
        }
        this.prev = parent;
    }

    public final void attachToTail() {
        LinkedNode next = this.next;
        if (next != null) {
            next.attachToTail();
            return;
        }
        LinkedNode prev = this.prev;
        if (prev != null) {
            prev.attachToTail();
        }
    }

    @Override // unnamed.FrameListener
    public final void onSizeChanged(long valueId) {
        this.valueId = valueId;
    }

    @Override // unnamed.StateProvider
    public final Object getState() {
        // Every instance returns the same shared traversal key.
        return TransferEvent.TRAVERSAL_KEY;
    }

    @Override // unnamed.Node2
    public final void onReset() {
        next = null;
        prev = null;
    }
}
