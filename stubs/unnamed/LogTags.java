// Stand-in for WorkManager's log tag of its network constraint tracker. Only an unreached branch of
// ConnectivityCallback (kind 0) uses it.
package unnamed;

public final class LogTags {
    public static final String TAG = "WM-NetworkRequestConstraintController";

    private LogTags() {
    }
}
