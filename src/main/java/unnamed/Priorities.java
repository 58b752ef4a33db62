package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class Priorities {
    private Priorities() {
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value of a key that must be present; a missing key throws NoSuchElementException. */
    public static Object getOrThrow(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
