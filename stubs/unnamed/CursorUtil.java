// Stands in for Room's CursorUtil.getColumnIndex and for the kotlin setOf(x) / read-only set view the
// asset checks call on the same name, and for Compose's Density(context) (the display metrics' density).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class CursorUtil {
    private CursorUtil() {
    }

    /** The index of the named result column, or -1 when the statement has no such column. */
    public static int getColumnIndex(Statement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static Set<String> singleton(String element) {
        return Collections.singleton(element);
    }

    /** The set itself: nothing writes to it after it is published. */
    public static PathSet unmodifiable(PathSet set) {
        return set;
    }

    /** The display metrics of the context's resources: its density is the screen's pixels per dp. */
    public static android.util.DisplayMetrics of(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
