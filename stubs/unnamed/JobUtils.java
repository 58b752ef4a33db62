// Stands in for the job kotlinx.coroutines shows when a cancellation names none: NonCancellable,
// the job that is always active and never cancelled.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

public final class JobUtils {
    public static final Job NO_JOB = NonCancellable.INSTANCE;

    private JobUtils() {
    }
}
