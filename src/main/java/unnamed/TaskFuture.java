/*
 * FutureTask that hands the callable's outcome to a BackgroundTask when it completes. A normal
 * result is posted unless task.cancelled is set, and a cancellation posts null under the same
 * check. A failure inside the callable is rethrown as RuntimeException. An interruption is only
 * logged and posts nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask task;

    public TaskFuture(BackgroundTask task, BackgroundCallable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.task;
        AtomicBoolean cancelled = task.cancelled;
        try {
            // done() runs after the task has finished, so get() returns or throws at once instead
            // of waiting.
            Object result = this.get();
            if (!cancelled.get()) {
                task.postResult(result);
                return;
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // Unwraps ExecutionException so that the callable's own failure becomes the cause.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!cancelled.get()) {
                task.postResult(null);
            }
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }
}
