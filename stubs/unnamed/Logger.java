// Stand-in for WorkManager's Logger. Only an unreached branch of ConnectivityCallback (kind 0) uses it.
package unnamed;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
