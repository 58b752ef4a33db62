/*
 * Function2 that replays a call to host.b with the captured style, layout, enabled flag, shape,
 * content, colors and the two paddings, taking the Composer from its first argument. The second
 * argument is ignored, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2
implements Function2 {
    public final in2 host;
    public final vn2 style;
    public final ValueCodec layout;
    public final boolean enabled;
    public final cn2 shape;
    public final Function2 content;
    public final mu0 colors;
    public final float startPadding;
    public final float endPadding;
    /**
     * Flag word that is passed through updateChangedFlags again on each invoke, never changed in
     * place.
     */
    public final int changed;

    public ContentLambda2(in2 host, vn2 style, ValueCodec layout, boolean enabled, cn2 shape, Function2 content, mu0 colors, float startPadding, float endPadding, int changed) {
        this.host = host;
        this.style = style;
        this.layout = layout;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.colors = colors;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer)object;
        in2 host = this.host;
        vn2 style = this.style;
        ValueCodec layout = this.layout;
        boolean enabled = this.enabled;
        cn2 shape = this.shape;
        Function2 content = this.content;
        mu0 colors = this.colors;
        float f = this.startPadding;
        float f2 = this.endPadding;
        // Sets the low bit of changed before passing it through updateChangedFlags.
        int n = KeyCodeMapper.updateChangedFlags(this.changed | 1);
        // The arguments keep the constructor's order, with composer and the adjusted flags last.
        host.b(style, layout, enabled, shape, content, colors, f, f2, composer, n);
        return Unit.INSTANCE;
    }
}
