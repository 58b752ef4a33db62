/*
 * A composable lambda that provides layoutState through a composition local and renders a
 * ThemedContentBody built from the captured offset, enabled flag, content factory and options.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final GalleryStateHolder layoutState;
    public final long offset;
    public final boolean enabled;
    public final ValueCodec contentFactory;
    public final ImagePagerOptions options;

    public ThemedContentLambda(GalleryStateHolder layoutState, long offset, boolean enabled, ValueCodec contentFactory, ImagePagerOptions options) {
        this.layoutState = layoutState;
        this.offset = offset;
        this.enabled = enabled;
        this.contentFactory = contentFactory;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the changed mask equal 2, the body may be skipped. If
        // shouldExecute declines, the composer skips to the group end instead of emitting content,
        // which keeps its group structure consistent.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ScopeKey.provide(TransitionHelper.localState.provides(layoutState), ComposableLambdas.composableLambda(1260045569, new ThemedContentBody(offset, enabled, contentFactory, options), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
