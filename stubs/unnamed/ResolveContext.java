// Stands in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: the handle a
// Resolver receives to complete the future it resolves, and that future (cancellation) when there is one.
package unnamed;

public final class ResolveContext {
    public CancellableTask cancellation;
    private Object value;
    private Throwable failure;

    public synchronized void set(Object value) {
        this.value = value;
    }

    public synchronized void setException(Throwable failure) {
        this.failure = failure;
    }
}
