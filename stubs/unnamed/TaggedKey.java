// Stands in for the key of a Compose runtime coroutine-context element (kotlin.coroutines
// CoroutineContext.Key), told apart by its tag.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaggedKey implements CoroutineContext.Key {
    public final int tag;

    public TaggedKey(int tag) {
        this.tag = tag;
    }
}
