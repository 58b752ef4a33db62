package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Kotlin's setOf for strings (insertion order kept).
 */
public final class ByteFormatUtils {
    private ByteFormatUtils() {
    }

    public static Set setOf(String[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }
}
