// Stands in for libGDX's ObjectMap as the pool registry and the properties parser use it: a plain
// hash map whose put returns the previous value.
package unnamed;

import java.util.HashMap;

public final class KeyValueMap extends HashMap<Object, Object> {
}
