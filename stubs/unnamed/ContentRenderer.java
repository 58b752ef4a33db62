// Stands in for what composes a WrappedComposition's content with the owner's composition locals
// (ProvideAndroidCompositionLocals), as ContinuationLambda (kind 2) calls it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentRenderer {
    void render(ModifierList owner, Function2 content, Composer composer, int changed);
}
