// Stands in for androidx.compose.ui.platform.CompositionLocalsKt (LocalDensity) and
// AndroidCompositionLocals (LocalContext), LocalPointerIconService, and the layout context a min-size
// node reads (contextKey), LocalSoftwareKeyboardController (sessionKey); and the composable that provides a host's common locals to content
// (apply), whose restart block is ContinuationLambda (kind 1).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransitionHelper {
    public static final ScopeKey LOCAL_DENSITY = new ScopeKey(1, () -> new Density(1f));
    public static final ScopeKey LOCAL_CONTEXT = new ScopeKey(1, () -> {
        throw new IllegalStateException("No context provided");
    });

    /** The pointer icon service of the composition (LocalPointerIconService). */
    public static final ScopeKey pointerIconService = new ScopeKey(1, () -> null);

    /** The gallery state ThemedContentLambda provides to its content. */
    public static final ScopeKey localState = new ScopeKey(1, () -> {
        throw new IllegalStateException("No gallery state provided");
    });

    /** The software keyboard controller of the composition (LocalSoftwareKeyboardController). */
    public static final ScopeKey sessionKey = new ScopeKey(1, () -> null);

    /** The layout context of the composition (MinSizeNode's). */
    public static final ScopeKey contextKey = new ScopeKey(1, () -> null);

    private TransitionHelper() {
    }

    /** Composes content for owner (ProvideCommonCompositionLocals) in its own restart group. */
    public static void apply(ModifierList owner, ChildNode handler, Function2 content, Composer composer, int changed) {
        composer = composer.startRestartGroup(874662829);
        content.invoke(composer, changed >> 6 & 0xe);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContinuationLambda(owner, handler, content, changed, 1);
        }
    }
}
