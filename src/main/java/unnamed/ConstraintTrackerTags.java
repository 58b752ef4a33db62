/*
 * Holds one logging tag, built once when the class loads by prefixing a fixed name.
 */
package unnamed;

public abstract class ConstraintTrackerTags
{
    public static final String TAG;
    
    static {
        TAG = LogTags.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
