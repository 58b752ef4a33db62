// Stand-in for WorkManager's log tags (Logger.tagWithPrefix): the tag of its network constraint
// tracker, which only an unreached branch of ConnectivityCallback (kind 0) uses, and the WM- prefixed
// tags of its parts.
package unnamed;

public final class LogTags {
    public static final String TAG = "WM-NetworkRequestConstraintController";

    private LogTags() {
    }

    /** "WM-" and the tag, cut to Android's 23 characters. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
