/*
 * Describes a composite of keyed coroutine-context elements that can be narrowed, combined,
 * searched by key and folded with an accumulator.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public interface Combinable {
    Combinable filter(Key predicate);

    Combinable merge(Combinable other);

    Element lookup(Key key);

    Object fold(Function2 accumulator, Object initial);
}
