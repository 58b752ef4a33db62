package unnamed;

import java.util.HashMap;

/**
 * The last value each setting of a section handed on, by key.
 */
public final class CacheMap extends HashMap<Object, Object> {
}
