// Stands in for a task that a failure cancels (KeyEventActionHandler's default kind).
package unnamed;

public interface CancellableTask {
    boolean cancel(boolean mayInterruptIfRunning);
}
