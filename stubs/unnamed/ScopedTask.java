// Stands in for kotlinx.coroutines' ScopeCoroutine: a task that runs in the caller's context and
// resumes the caller's continuation (Observer) with its result.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ScopedTask implements Observer {
    public final Observer delegate;
    public final Combinable context;
    public Throwable childFailure;

    public ScopedTask(Observer delegate, Combinable context) {
        this.delegate = delegate;
        this.context = context;
    }

    /** A scoped task takes over a child's failure, so returns true once it has kept it. */
    public boolean handleChildCancellation(Throwable cause) {
        if (childFailure == null) {
            childFailure = cause;
        }
        return true;
    }

    @Override
    public void accept(Object value) {
        delegate.accept(value);
    }

    @Override
    public CoroutineContext getTarget() {
        return delegate.getTarget();
    }
}
