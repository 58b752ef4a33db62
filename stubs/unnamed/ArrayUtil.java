// Stands in for Kotlin's ArraysKt.asList.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
