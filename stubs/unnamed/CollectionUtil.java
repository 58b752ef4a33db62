// Stands in for Kotlin's CollectionsKt.listOf (one element).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
