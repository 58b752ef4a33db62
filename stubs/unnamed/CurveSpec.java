// Stands in for androidx.compose.ui.graphics.colorspace.Rgb as DirectionalCurve reads it: the
// opto-electronic (k) and electro-optical (n) transfer functions and the range [e, f] of the components.
package unnamed;

public final class CurveSpec {
    public final DoubleFunction k;
    public final DoubleFunction n;
    public final double e;
    public final double f;

    public CurveSpec(DoubleFunction oetf, DoubleFunction eotf, double min, double max) {
        this.k = oetf;
        this.n = eotf;
        this.e = min;
        this.f = max;
    }
}
