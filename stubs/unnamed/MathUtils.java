// Stands in for the R8-merged static class of Kotlin stdlib map helpers (kotlin.collections.MapsKt)
// that this code calls MathUtils; the key comes before the map, and each member delegates to
// the real stdlib function.
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** The value for key; a missing key throws NoSuchElementException. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> V getOrThrow(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf over pairs: later pairs win for equal keys; iteration follows the pairs' order. */
    public static Map mapOf(ChecksumPair... pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }

    public static Map toMap(Iterable pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((ChecksumPair) pair).first, ((ChecksumPair) pair).second);
        }
        return map;
    }
}
