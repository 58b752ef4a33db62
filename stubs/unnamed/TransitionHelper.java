// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity) and
// AndroidCompositionLocals (LocalContext), and LocalPointerIconService.
package unnamed;

public final class TransitionHelper {
    public static final ScopeKey LOCAL_DENSITY = new ScopeKey(1, () -> new Density(1f));
    public static final ScopeKey LOCAL_CONTEXT = new ScopeKey(1, () -> {
        throw new IllegalStateException("No context provided");
    });

    /** The pointer icon service of the composition (LocalPointerIconService). */
    public static final CompositionKey pointerIconService = new CompositionKey();

    private TransitionHelper() {
    }
}
