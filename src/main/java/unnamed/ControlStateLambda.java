package unnamed;

public final class ControlStateLambda implements hu0 {
    public final Object host;
    public final Object source;
    public final boolean flag;
    public final Object extra;
    public final Object extraTwo;
    public final int kind;

    /**
     * Constructor for kind 0. Only its captured values are read by case 0 of l.
     */
    public ControlStateLambda(boolean flag, hp1 host, gp1 source, j33 extra, j33 extraTwo) {
        this.kind = 0;
        this.flag = flag;
        this.host = host;
        this.source = source;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    /**
     * Constructor for kind 1. Only its captured values are read by the default case of l.
     */
    public ControlStateLambda(ke1 host, jq0 source, boolean flag, py2 extra, nt1 extraTwo) {
        this.kind = 1;
        this.host = host;
        this.source = source;
        this.flag = flag;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final Object l(Object object) {
        int kind = this.kind;
        t73 unit = t73.a;
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object source = this.source;
        Object host = this.host;
        switch (kind) {
            case 0:
                ya2 layerScope = (ya2)object;
                ay1 activeState = ((hp1)host).c;
                dr2 originState = (gp1)source;
                dr2 scaleState = (dr2)extra;
                dr2 alphaState = (dr2)extraTwo;
                // With flag set, scale is 1.0 when active and 0.8 otherwise. Without flag, it
                // comes from scaleState.
                float f = flag ? (((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.8f) : ((Number)scaleState.getValue()).floatValue();
                layerScope.h(f);
                layerScope.j(flag ? ((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number)scaleState.getValue()).floatValue());
                // With flag set, alpha is 1.0 or 0.0 by the same active state. Without flag, it
                // comes from alphaState.
                float f2 = flag ? (((Boolean)activeState.getValue()).booleanValue() ? 1.0f : 0.0f) : ((Number)alphaState.getValue()).floatValue();
                layerScope.c(f2);
                layerScope.p(((a33)originState.getValue()).a);
                return unit;
            default:
                lt1 point = (lt1)object;
                ke1 manager = (ke1)host;
                jq0 requester = (jq0)source;
                py2 handler = (py2)extra;
                nt1 mapper = (nt1)extraTwo;
                // Exactly one of the two calls runs, chosen by manager.b().
                if (!manager.b()) {
                    jq0.a(requester);
                } else {
                    vp2 pending = manager.c;
                    if (pending != null) {
                        ((gc0)pending).b();
                    }
                }
                // Pointer handling below runs only when manager.b() holds and flag is set.
                if (manager.b() && flag) {
                    if (manager.a() != a01.Selection) {
                        pz2 layout = manager.d();
                        if (layout != null) {
                            long position = point.a;
                            p51 holder = manager.d;
                            k60 callback = manager.v;
                            // Passes n as both arguments to da0.a, so the new value has equal
                            // start and end.
                            int n = mapper.n(layout.b(position, true));
                            callback.l(yy2.a((yy2)holder.c_2, null, da0.a(n, n), 5));
                            // Switches to Cursor only when the text is non-empty.
                            if (((bj)manager.a.b).g.length() > 0) {
                                manager.k.setValue(a01.Cursor);
                            }
                        }
                    } else {
                        handler.d(point);
                    }
                }
                return unit;
        }
    }
}
