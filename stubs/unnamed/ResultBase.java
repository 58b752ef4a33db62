// Stands in for kotlinx.coroutines.internal.LockFreeLinkedListHead as CompletedValue (kotlinx's NodeList)
// extends it; isCancelled is the head's isRemoved.
package unnamed;

public abstract class ResultBase {
    public abstract boolean isCancelled();
}
