// Stands in for androidx.compose.animation.core's EasingKt: a is FastOutSlowInEasing, the standard curve.
package unnamed;

public final class EasingKt {
    public static final CubicBezierEasing a = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingKt() {
    }
}
