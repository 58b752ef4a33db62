package unnamed;

public abstract class AnimationSpecs {

    public static final TweenSpec fastSpec;
    public static final TweenSpec mediumSpec;
    public static final TweenSpec slowSpec;

    static {
        // fastSpec and slowSpec share 120 and differ only in easing: EasingKt.a versus this curve.
        final CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        fastSpec = new TweenSpec(120, EasingKt.a, 2);
        mediumSpec = new TweenSpec(150, easing, 2);
        slowSpec = new TweenSpec(120, easing, 2);
    }
}
