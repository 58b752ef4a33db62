package unnamed;

import java.util.List;

public final class NodeAdapter implements ChildProvider, ContextElement {
    /**
     * One key is shared by all instances, so lookups by KEY cannot tell adapters apart.
     */
    public static final TaggedKey KEY = new TaggedKey(26);

    public final Composer owner;

    public NodeAdapter(Composer owner) {
        this.owner = owner;
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public List getChildren(Integer depth) {
        return owner.collectChildren();
    }

    @Override
    public boolean isEnabled() {
        return owner.enabled;
    }

    @Override
    public ContextKey getKey() {
        return KEY;
    }

    @Override
    public ContextChain plus(ContextChain context) {
        return ContextElements.plus(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        // Folding a single element applies operation once, to this element.
        return operation.invoke(initial, this);
    }
}
