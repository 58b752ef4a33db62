package unnamed;

/**
 * Holds the given context as is. toString prints it as CoroutineScope(coroutineContext=...).
 */
public final class ContextScope implements CoroutineScope {
    public final Combinable coroutineContext;

    public ContextScope(Combinable coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Combinable getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }
}
