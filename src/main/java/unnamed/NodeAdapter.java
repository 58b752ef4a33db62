/*
 * Presents a Composer as a ChildProvider and as a lone coroutine context element stored under the
 * shared KEY. Children and the enabled flag are read live from the owner on every call. Context
 * lookups and merging use the standard Element defaults.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NodeAdapter implements ChildProvider, CoroutineContext.Element {
    public static final TaggedKey KEY = new TaggedKey(26);

    public final Composer owner;

    public NodeAdapter(Composer owner) {
        this.owner = owner;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public List getChildren(Integer depth) {
        // The depth argument is ignored, and the owner's whole collection is returned every time.
        return owner.collectChildren();
    }

    @Override
    public boolean isEnabled() {
        return owner.enabled;
    }

    @Override
    public CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // As a lone element, folding applies the operation exactly once, to the initial value and
        // this adapter.
        return operation.invoke(initial, this);
    }
}
