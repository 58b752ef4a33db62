package unnamed;

public final class DirectionalCurve implements DoubleFunction {
    public final int direction;

    public final CurveSpec curve;

    public DirectionalCurve(CurveSpec curve, int direction) {
        this.direction = direction;
        this.curve = curve;
    }

    @Override
    public final double apply(double x) {
        // Direction 0 applies curve.k and then CollectionUtils.u; every other value calls u first
        // and then curve.n.
        switch (direction) {
        case 0:
            return CollectionUtils.u(curve.k.apply(x), curve.e, curve.f);

        default:
            return curve.n.apply(CollectionUtils.u(x, curve.e, curve.f));
        }
    }
}
