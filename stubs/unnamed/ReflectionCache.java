// Stand-in for Room's lazily looked-up SQLiteDatabase.getThreadSession method. Only unreached kinds
// of ValueProvider2 (27 and 28) use it.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReflectionCache {
    public static final Lazy METHOD = LazyKt.lazy(new ValueProvider2(27));

    private ReflectionCache() {
    }
}
