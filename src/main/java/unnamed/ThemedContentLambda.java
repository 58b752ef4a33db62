package unnamed;

/**
 * Captures gallery state and pager options. layoutState is provided through
 * TransitionHelper.localState to the content built from the other fields.
 */
public final class ThemedContentLambda implements lu0 {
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
    public final Object g(Object obj, Object obj2) {
        sx0 composer = (sx0) obj;
        int intValue = (Integer) obj2;
        if (composer.P(intValue & 1, (intValue & 3) != 2)) {
            // The composable key and 56 are passed through unchanged.
            Converters.provideValue(TransitionHelper.localState.provides(layoutState), ComposableLambdas.create(1260045569, new ThemedContentBody(offset, enabled, contentFactory, options), composer), composer, 56);
        } else {
            composer.S();
        }
        return t73.a;
    }
}
