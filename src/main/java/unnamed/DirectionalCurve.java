/*
 * Applies one of two transfer functions of a CurveSpec with clamping to curve.e..curve.f:
 * direction 0 clamps the output of curve.k, and any other direction clamps the input before
 * curve.n.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class DirectionalCurve implements DoubleFunction {
    public final int direction;

    public final CurveSpec curve;

    public DirectionalCurve(CurveSpec curve, int direction) {
        this.direction = direction;
        this.curve = curve;
    }

    @Override
    public final double applyTransfer(double x) {
        switch (direction) {
        case 0:
            return RangesKt.coerceIn(curve.k.applyTransfer(x), curve.e, curve.f);

        default:
            return curve.n.applyTransfer(RangesKt.coerceIn(x, curve.e, curve.f));
        }
    }
}
