// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity).
package unnamed;

public final class TransitionHelper {
    public static final ScopeKey LOCAL_DENSITY = new ScopeKey(1, () -> new Density(1f, 1f));

    private TransitionHelper() {
    }
}
