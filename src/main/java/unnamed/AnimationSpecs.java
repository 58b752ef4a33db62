package unnamed;

public abstract class AnimationSpecs {

    public static final l43 fastSpec;
    public static final l43 mediumSpec;
    public static final l43 slowSpec;

    static {
        // fastSpec and slowSpec share 120 and differ only in easing: ti0.a versus this curve.
        final e80 easing = new e80(0.4f, 0.0f, 0.6f, 1.0f);
        fastSpec = new l43(120, ti0.a, 2);
        mediumSpec = new l43(150, easing, 2);
        slowSpec = new l43(120, easing, 2);
    }
}
