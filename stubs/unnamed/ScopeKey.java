// Stands in for androidx.compose.runtime.CompositionLocal (staticCompositionLocalOf /
// compositionLocalOf) and CompositionLocalProvider.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeKey {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    /** kind tells static (1) from dynamic locals; both read the same here. */
    public ScopeKey(int kind, Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }

    public Provided provides(Object value) {
        return new Provided(this, value);
    }

    /** A value given to a local for the content of one provide call. */
    public static final class Provided {
        public final ScopeKey key;
        public final Object value;

        Provided(ScopeKey key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Composes content with value provided to its local. */
    public static void provide(Provided value, Function2 content, Composer composer, int changed) {
        provideAll(new Provided[]{value}, content, composer, changed);
    }

    public static void provideAll(Provided[] values, Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.endProviders();
    }
}
