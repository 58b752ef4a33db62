/*
 * Wraps an Observer so that a value is forwarded to it at most once, using a volatile result slot
 * that changes only by compare-and-set through RESULT_UPDATER. The slot starts as
 * COROUTINE_SUSPENDED. accept swaps it to RESUMED and then passes the value on, while any later
 * accept is rejected with "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Observer, Duplicable
{
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final Observer delegate;
    private volatile Object result;
    
    @Override
    public final Duplicable copy() {
        final Observer delegate = this.delegate;
        // Returns the delegate itself when it is Duplicable, otherwise null.
        final Duplicable duplicable = (delegate instanceof Duplicable) ? ((Duplicable)delegate) : null;
        return duplicable;
    }
    
    @Override
    public final Combinable getTarget() {
        return this.delegate.getTarget();
    }
    
    @Override
    public final void accept(final Object o) {
        final AtomicReferenceFieldUpdater updater = SafeContinuation.RESULT_UPDATER;
        while (true) {
            final Object result = this.result;
            final CoroutineSuspendMarker undecided = CoroutineSuspendMarker.UNDECIDED;
            // When the slot is UNDECIDED, the value is stored there instead of being forwarded; if
            // the CAS loses and the slot has changed, the outer loop reads it again.
            if (result == undecided) {
                do {
                    if (updater.compareAndSet(this, undecided, o)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            final CoroutineSuspendMarker suspended = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
            // Any other state, including RESUMED or a stored value, means a value has already
            // arrived.
            if (result != suspended) {
                Preconditions.throwIllegalState("Already resumed");
                return;
            }
            final CoroutineSuspendMarker resumed = CoroutineSuspendMarker.RESUMED;
            do {
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.accept(o);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }
    
    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
    
    public SafeContinuation(final Observer delegate) {
        this.delegate = delegate;
        this.result = CoroutineSuspendMarker.COROUTINE_SUSPENDED;
    }
    
    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }
}
