// Stands in for the composable content ThemedContentLambda builds (an image pager over the provided
// gallery state): none of what it draws is given here, so it composes nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContentBody implements Function2 {
    public final long offset;
    public final boolean enabled;
    public final ValueCodec contentFactory;
    public final ImagePagerOptions options;

    public ThemedContentBody(long offset, boolean enabled, ValueCodec contentFactory, ImagePagerOptions options) {
        this.offset = offset;
        this.enabled = enabled;
        this.contentFactory = contentFactory;
        this.options = options;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
