// Stands in for androidx.loader's ModernAsyncTask worker: the work a BackgroundTask runs.
package unnamed;

import java.util.concurrent.Callable;

public interface BackgroundCallable extends Callable {
}
