package unnamed;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;

    public final Object state;

    public final Object content;

    /**
     * This constructor always selects kind 1; the int argument is not stored.
     */
    public ContentLambda(ValueCodec codec, Function2 function2, int ignored) {
        super(2);
        this.kind = 1;
        this.state = codec;
        this.content = function2;
    }

    public ContentLambda(int kind, Object o, Object o2) {
        super(2);
        this.kind = kind;
        this.state = o;
        this.content = o2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer;
        dd target;
        mi2 node;
        int index;
        Unit unit;
        ni2 filter;
        // kind picks the behaviour, and state and content are cast to a different type in each
        // case, so they must match the kind they were built with.
        switch (kind) {
            case 0:
                index = ((Number) obj).intValue();
                node = (mi2) obj2;
                target = (dd) this.content;
                filter = (ni2) this.state;
                unit = Unit.a;
                // target is updated only when filter.b.b rejects node.f; unit is returned either
                // way.
                if (!filter.b.b(node.f)) {
                    target.i(index, node);
                    target.l.c(unit);
                }
                return unit;
            case 1:
                composer = (Composer) obj;
                ((Number) obj2).intValue();
                int p = KeyCodeMapper.p(1);
                ObjectUtils.b((ValueCodec) this.state, (Function2) this.content, composer, p);
                return Unit.a;
            case 2:
                composer = (Composer) obj;
                index = ((Number) obj2).intValue();
                // The low two bits of index feed composer.P. Example: index 2 passes (0, false),
                // index 3 passes (1, true).
                if (composer.P(index & 1, ((index & 3) != 2 ? true : false))) {
                    Object value = (Boolean) ((nd1) this.state).f.getValue();
                    boolean booleanValue = (Boolean) value;
                    Function2 function2 = (Function2) this.content;
                    // While not inserting, if the reader is at a 207 group whose key differs from
                    // value and no marker is set yet, the reader position is recorded in z and y
                    // is set.
                    if ((!composer.S) && (composer.G.g() == 207) && (!ObjectUtils.e(composer.G.f(), value)) && (composer.z < 0)) {
                        composer.z = composer.G.g;
                        composer.y = true;
                    }
                    // The group is keyed by value, so flipping the boolean opens a different group
                    // under the same key 207.
                    composer.T(207, 0, null, value);
                    boolean changed = composer.g(booleanValue);
                    if (booleanValue) {
                        function2.invoke(composer, 0);
                    } else {
                        // Nothing may be emitted before this point when value is false; l must
                        // still be 0.
                        if (composer.l != 0) {
                            t20.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composer.S) {
                            // Unchanged false content is just skipped. A change records removal of
                            // the range from reader.g to reader.h and then moves the reader past
                            // it.
                            if (!changed) {
                                composer.R();
                            } else {
                                wn2 reader = composer.G;
                                int start = reader.g;
                                int end = reader.h;
                                PendingOpsWriter pendingOpsWriter = composer.M;
                                pendingOpsWriter.getClass();
                                pendingOpsWriter.seekTo(false);
                                pendingOpsWriter.writer.a.H(tu1.c);
                                ResultUnwrapper.H(composer.s, start, end);
                                wn2 currentReader = composer.G;
                                currentReader.t();
                            }
                        }
                    }
                    // The marker set above is cleared only once the reader is back at the recorded
                    // position.
                    if (composer.y) {
                        int marker = composer.z;
                        wn2 finalReader = composer.G;
                        if (marker == finalReader.i) {
                            composer.z = -1;
                            composer.y = false;
                        }
                    }
                    // Closes the group opened by composer.T above; it must run on every path that
                    // opened it.
                    composer.p(false);
                } else {
                    composer.S();
                }
                return Unit.a;
            default:
                wv firstArg = (wv) obj;
                lz0 secondArg = (lz0) obj2;
                sr1 wrapper = (sr1) this.state;
                unit = Unit.a;
                LayoutNode layoutNode = wrapper.t;
                // Arguments are stored and block runs under the snapshot observer only when
                // layoutNode.H() holds. Otherwise only P is set, and M and L keep their old
                // values.
                if (layoutNode.H()) {
                    wrapper.M = firstArg;
                    wrapper.L = secondArg;
                    bx1 snapshotObserver = StringResources.y(layoutNode).getSnapshotObserver();
                    ya2 staticRef = sr1.R;
                    dc callback = dc.E;
                    rr1 block = (rr1) this.content;
                    snapshotObserver.a.c(wrapper, callback, block);
                    wrapper.P = false;
                } else {
                    wrapper.P = true;
                }
                return unit;
        }
    }
}
