/*
 * Shared constants: a prefixed log tag and a repeat interval given in milliseconds.
 */
package unnamed;

public abstract class WorkConstants {
    public static final String TAG = LogTags.tagWithPrefix("UnfinishedWorkListener");
    public static final long INTERVAL_MILLIS;

    static {
        // One hour.
        INTERVAL_MILLIS = 3600000L;
    }
}
