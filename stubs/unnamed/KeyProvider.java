// Stands in for the default-value factory of a composition local (compositionLocalOf { error(...) }):
// a local read with no provider fails.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyProvider implements Function0 {
    public final int kind;

    public KeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not present");
    }
}
