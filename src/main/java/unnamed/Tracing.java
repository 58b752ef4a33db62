/*
 * Reports whether Android system tracing is on, by asking Trace.isEnabled.
 */
package unnamed;

import android.os.Trace;

public abstract class Tracing {
    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
