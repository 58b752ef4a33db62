package unnamed;

/**
 * Holds every argument of host.b so the call can be repeated with a new composer.
 */
public final class ContentLambda2
implements lu0 {
    public final in2 host;
    public final vn2 style;
    public final tm1 layout;
    public final boolean enabled;
    public final cn2 shape;
    public final lu0 content;
    public final mu0 colors;
    public final float startPadding;
    public final float endPadding;
    public final int changed;

    public ContentLambda2(in2 host, vn2 style, tm1 layout, boolean enabled, cn2 shape, lu0 content, mu0 colors, float startPadding, float endPadding, int changed) {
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
    public final Object g(Object object, Object object2) {
        sx0 composer = (sx0)object;
        in2 host = this.host;
        vn2 style = this.style;
        tm1 layout = this.layout;
        boolean enabled = this.enabled;
        cn2 shape = this.shape;
        lu0 content = this.content;
        mu0 colors = this.colors;
        float f = this.startPadding;
        float f2 = this.endPadding;
        // Sets the low bit of changed before passing it through ga2.p.
        int n = ga2.p(this.changed | 1);
        host.b(style, layout, enabled, shape, content, colors, f, f2, composer, n);
        return t73.a;
    }
}
