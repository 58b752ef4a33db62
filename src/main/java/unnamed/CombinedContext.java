/*
 * Keeps a coroutine context as a chain leaning left: each node holds one element plus everything
 * before it in left, ending in a context that is not combined. Lookups, removal and equality walk
 * inward through left, while fold runs from the innermost element outward. Equality ignores order,
 * and hashCode sums the parts to match.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContext implements CoroutineContext, Serializable {
    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(Element element, CoroutineContext left) {
        // Throws NullPointerException for a null left; element is not checked.
        left.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        key.getClass();
        Element element = this.element;
        // A non-null result means this node's element carries the key, so dropping it leaves
        // exactly left.
        Element host = element.get(key);
        CoroutineContext left = this.left;
        if (host != null) {
            return left;
        }

        // Example: chain A, B, C with C outermost and B's key: C misses, left A, B gives back A,
        // which is neither left nor empty, so C is combined over A.
        CoroutineContext newContext = left.minusKey(key);
        // 1) left unchanged -> return this
        // 2) left became empty -> only the element is left
        // 3) otherwise -> combine the element with the new left
        if (newContext == left) {
            return this;
        }
        if (newContext == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newContext);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CombinedContext) {
            CombinedContext context = (CombinedContext) other;
            // check if lengths are the same
            int currentSize = 2;
            CombinedContext current = this;
            while (true) {
                CoroutineContext next = current.left;
                current = (next instanceof CombinedContext) ? (CombinedContext) next : null;
                if (current == null) {
                    break;
                }
                currentSize++;
            }

            // Both counts start at 2: the first node brings its element and one tail element, and
            // each further combined node adds one.
            int otherSize = 2;
            CombinedContext otherContext = context;
            while (true) {
                CoroutineContext next = otherContext.left;
                otherContext = (next instanceof CombinedContext) ? (CombinedContext) next : null;
                if (otherContext == null) {
                    break;
                }
                otherSize++;
            }

            if (otherSize != currentSize) {
                return false;
            }

            // With equal sizes, finding every element of this chain by key in the other means both
            // hold the same elements; the first miss breaks out and returns false.
            current = this;
            while (true) {
                if (!ObjectUtils.areEqual(context.get(current.element.getKey()), current.element)) {
                    break;
                }
                CoroutineContext next = current.left;
                if (next instanceof CombinedContext) {
                    current = (CombinedContext) next;
                } else {
                    next.getClass();
                    Element element = (Element) next;
                    return ObjectUtils.areEqual(context.get(element.getKey()), element);
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Recursion adds up every element's hash, so order does not change the sum.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context returns this unchanged.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, new ActionDispatcher(19));
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndClose(new StringBuilder("["), (String) fold("", new ActionDispatcher(10)), ']');
    }

    @Override
    public final Element get(Key key) {
        CombinedContext current = this;
        key.getClass();
        while (true) {
            // The outermost matching element wins.
            Element el = current.element.get(key);
            if (el != null) {
                return el;
            }

            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            current = (CombinedContext) next;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folds left first, so operation meets the innermost element first and this node's element
        // last.
        return operation.invoke(left.fold(initial, operation), element);
    }
}
