// Stand-in for Compose's scope map (a value maps to one scope or to a ScopeSet of scopes). Only an
// unreached branch of SwitchLambda (case 24) uses it.
package unnamed;

import java.util.HashMap;

public class ScopeMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }
}
