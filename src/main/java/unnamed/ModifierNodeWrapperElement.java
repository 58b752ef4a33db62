/*
 * Creates and updates CallbackNode instances around one Function1. create pairs a fresh
 * CallbackState with the callback. update moves the current callback onto an existing node and
 * refreshes it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class ModifierNodeWrapperElement extends Element {
    public final Function1 callback;

    public ModifierNodeWrapperElement(Function1 continuation2) {
        this.callback = continuation2;
    }

    @Override
    public Node2 create() {
        CallbackState state = new CallbackState();
        Function1 callback = this.callback;
        return new CallbackNode(state, callback);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierNodeWrapperElement)) {
            return false;
        }
        // Callbacks are compared by reference, so a new lambda instance counts as a different
        // element even if it behaves the same; hashCode agrees because equal references give equal
        // hashes.
        return this.callback == ((ModifierNodeWrapperElement) obj).callback;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public void update(Node2 node2) {
        CallbackNode node = (CallbackNode) node2;
        node.callback = this.callback;
        node.refresh();
    }
}
