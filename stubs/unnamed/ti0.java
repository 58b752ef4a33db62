// Stands in for androidx.compose.animation.core's EasingKt: a is FastOutSlowInEasing, the standard curve.
package unnamed;

public final class ti0 {
    public static final e80 a = new e80(0.4f, 0.0f, 0.2f, 1.0f);

    private ti0() {
    }
}
