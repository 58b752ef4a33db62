// Stands in for androidx.loader's ModernAsyncTask: runs work off the main thread and posts its
// result to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask {
    /** Set once the work has been invoked, so a cancelled task that never ran still posts. */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public void postResult(Object result) {
        new Handler(Looper.getMainLooper()).post(() -> onPostExecute(result));
    }

    protected abstract void onPostExecute(Object result);
}
