// Stands in for the default-value factory of the composition local a text input session looks up: no value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeDefaults {
    public static final Function0 DEFAULT = () -> null;

    private ScopeDefaults() {
    }
}
