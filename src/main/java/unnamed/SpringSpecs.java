/*
 * Holds shared SpringSpec constants built once in the static block through AnimationSpecKt.E.
 * Every call passes null and 4 as the last two arguments.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringSpec bouncySpring;
    public static final SpringSpec fastBouncySpring;
    public static final SpringSpec slowBouncySpring;
    public static final SpringSpec stiffSpring;
    public static final SpringSpec fastSpring;
    public static final SpringSpec smoothSpring;

    static {
        // The three bouncy specs share 0.9 as the first argument and differ only in the second.
        // The other three use 1.0.
        bouncySpring = AnimationSpecKt.E(0.9f, 700.0f, null, 4);
        fastBouncySpring = AnimationSpecKt.E(0.9f, 1400.0f, null, 4);
        slowBouncySpring = AnimationSpecKt.E(0.9f, 300.0f, null, 4);
        stiffSpring = AnimationSpecKt.E(1.0f, 1600.0f, null, 4);
        fastSpring = AnimationSpecKt.E(1.0f, 3800.0f, null, 4);
        smoothSpring = AnimationSpecKt.E(1.0f, 800.0f, null, 4);
    }
}
