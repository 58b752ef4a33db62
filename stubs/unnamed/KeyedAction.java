// Stands in for AnimatedContent's visible predicate for one target (ScrollableStateContent's
// KeyedAction(5, key)): a state is shown while it equals key. kind is R8's lambda kind.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedAction implements Continuation2 {
    public final int kind;
    public final Object key;

    public KeyedAction(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object apply(Object value) {
        return Intrinsics.areEqual(value, key);
    }
}
