// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap: the composition-local
// values visible at one point of the composition.
package unnamed;

import java.util.HashMap;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());
    private final HashMap<ScopeKey, Object> values;

    private LocalMap(HashMap<ScopeKey, Object> values) {
        this.values = values;
    }

    /** The value provided for key, or key's default when nothing provides it. */
    public Object get(ScopeKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }

    public LocalMap plus(ScopeKey key, Object value) {
        HashMap<ScopeKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }
}
