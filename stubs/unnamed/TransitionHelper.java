// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity) and
// AndroidCompositionLocals (LocalContext), LocalPointerIconService, and the layout context a min-size
// node reads (contextKey).
package unnamed;

public final class TransitionHelper {
    public static final ScopeKey LOCAL_DENSITY = new ScopeKey(1, () -> new Density(1f));
    public static final ScopeKey LOCAL_CONTEXT = new ScopeKey(1, () -> {
        throw new IllegalStateException("No context provided");
    });

    /** The pointer icon service of the composition (LocalPointerIconService). */
    public static final CompositionKey pointerIconService = new CompositionKey();

    /** The gallery state ThemedContentLambda provides to its content. */
    public static final ScopeKey localState = new ScopeKey(1, () -> {
        throw new IllegalStateException("No gallery state provided");
    });

    /** The layout context of the composition (MinSizeNode's). */
    public static final CompositionKey contextKey = new CompositionKey();

    private TransitionHelper() {
    }
}
