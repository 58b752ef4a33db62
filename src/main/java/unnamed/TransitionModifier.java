package unnamed;

/**
 * Measure modifier for a state transition. In lookahead it records the child size. Otherwise, when
 * enabled, it reports a target size and offsets the child by the alignment.
 */
public final class TransitionModifier extends cd1 {
    public k33 transitionState;
    public oq alignment;
    public vl0 spec;
    public lk0 params;
    public long lastSize;
    public wt0 enabledCheck;

    @Override
    public final wk1 e(xk1 scope, qk1 measurable, long constraints) {
        Object targetState = this.transitionState.c();
        Object currentState = this.transitionState.d.getValue();
        jk0 preEnter = jk0.PreEnter;
        // Alignment is cleared once target and current state match, and set only once when a
        // transition begins.
        if (targetState == currentState) {
            this.alignment = null;
        } else if (this.alignment == null) {
            if (this.transitionState.f().b(preEnter, jk0.Visible)) {
                l33 specPart = this.spec.a;
            } else {
                l33 specPart = this.spec.a;
            }

            this.alignment = p22.g;
        }

        boolean lookahead = scope.v();
        ak0 alignmentLines = ak0.f;
        if (lookahead) {
            z02 placeable = measurable.e(constraints);
            int width = placeable.f;
            // Packs width into the high 32 bits and height into the low 32 bits. The mask stops
            // the height from sign-extending. Example: 100 x 50 packs to (100 << 32) | 50.
            long size = placeable.g & 0xffffffffL | (long) width << 32;
            this.lastSize = size;
            return scope.e0((int) (size >> 32), (int) (size & 0xffffffffL), alignmentLines, new xb(placeable, 2));
        }

        if ((Boolean) this.enabledCheck.a()) {
            lk0 params = this.params;
            g33 primary = params.a;
            g33 secondary = params.b;
            k33 paramsTransition = params.c;
            sk0 state = params.d;
            vl0 paramsSpec = params.e;
            g33 tertiary = params.f;
            f33 primaryValue = primary != null ? primary.a(new mk0(state, paramsSpec, 0), new mk0(state, paramsSpec, 1)) : null;
            f33 secondaryValue = secondary != null ? secondary.a(new mk0(state, paramsSpec, 2), new mk0(state, paramsSpec, 3)) : null;
            if (paramsTransition.c() == preEnter) {
                l33 specPart = paramsSpec.a;
            } else {
                l33 specPart = paramsSpec.a;
            }

            f33 tertiaryValue = tertiary != null ? tertiary.a(dc.z, new th(null, state, paramsSpec, 3)) : null;
            th layerBlock = new th(primaryValue, secondaryValue, tertiaryValue, 2);
            z02 placeable = measurable.e(constraints);
            int width = placeable.f;
            long measuredSize = placeable.g & 0xffffffffL | (long) width << 32;
            // If lookahead has not recorded a size since y0, the measured size is used as the
            // current size.
            long currentSize = !i71.a(this.lastSize, -9223372034707292160L) ? this.lastSize : measuredSize;
            long targetSize = d50.d(constraints, measuredSize);
            oq alignment = this.alignment;
            // The offset is zero when no alignment is set.
            long offset = z61.c(alignment != null ? alignment.a(currentSize, targetSize, rc1.Ltr) : 0L, 0L);
            return scope.e0((int) (targetSize >> 32), (int) (targetSize & 0xffffffffL), alignmentLines, new pk0(placeable, offset, 0L, layerBlock));
        }

        // When disabled the child is laid out at its own measured size with no offset.
        z02 placeable = measurable.e(constraints);
        return scope.e0(placeable.f, placeable.g, alignmentLines, new xb(placeable, 3));
    }

    @Override
    public final void y0() {
        // marks the size as not yet measured
        this.lastSize = -9223372034707292160L;
    }
}
