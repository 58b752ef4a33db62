// Stand-in for WorkManager's Logger: ConnectivityCallback's (kind 0) debug lines and the errors of
// WorkerRunContinuation (a worker that threw); and the one-line error log of the text input adapter.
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

    public static void error(String message) {
        Log.e("Logger", message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
