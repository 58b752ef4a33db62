package unnamed;

/**
 * Scoped task that differs from its parent only in child cancellation handling.
 */
public final class NonCancellingContinuation extends ScopedTask {
    public NonCancellingContinuation(Observer delegate, Combinable context) {
        super(delegate, context);
    }
    
    // Failures of children are never taken over by this task.
    @Override
    public final boolean handleChildCancellation(Throwable cause) {
        return false;
    }
}
